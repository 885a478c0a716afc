/*
 * Fills the comment list when the first fetch for the course's feed returns. The result becomes
 * the fragment's comments, its size is shown as the count, and a new VideoCommentAdapter over that
 * list is attached.
 */
package com.tellenix.ui.fragment;

import android.text.TextUtils;

import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.CommentResponse;
import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.adapter.VideoCommentAdapter;

class InitialCommentsListener extends Listeners.SimpleFetchListener<CommentResponse> {
    final VideoCommentFragment fragment;

    public void onInitialCommentsLoaded(CommentResponse commentResponse) {
        if (commentResponse == null || commentResponse.result == null
                || TextUtils.isEmpty(commentResponse.toString())) {
            return;
        }
        // The fragment keeps a reference to this list. NextPageListener later appends to it, and
        // RefreshCommentsListener inserts into it, before notifying the adapter.
        fragment.comments = commentResponse.result;
        // This shows only the first page's size. FeedItemListener also writes this view, so
        // whichever response arrives last sets the text.
        fragment.commentCountView.setText(String.valueOf(commentResponse.result.size()));
        VideoCommentAdapter adapter = new VideoCommentAdapter(fragment.comments, EverStarApplication
                .communitySDK);
        fragment.recyclerView.setAdapter(adapter);
        fragment.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onComplete(CommentResponse commentResponse) {
        this.onInitialCommentsLoaded(commentResponse);
    }

    InitialCommentsListener(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }
}
