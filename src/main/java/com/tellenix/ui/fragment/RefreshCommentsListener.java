/*
 * Handles the comment list fetched again after a successful post. When the fragment has no adapter
 * yet, the fetched page becomes its list and a new adapter is attached. Otherwise only the first
 * comment of the response is put at the top of the existing list. Either way it stops the spinner
 * that PostCommentListener started.
 */
package com.tellenix.ui.fragment;

import android.text.TextUtils;

import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.CommentResponse;
import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.adapter.VideoCommentAdapter;

import java.util.List;

class RefreshCommentsListener extends Listeners.SimpleFetchListener<CommentResponse> {
    /**
     * Holds the comment inserted by the most recent refresh and is written only here.
     */
    private Comment latestComment;
    final PostCommentListener listener;

    public void onCommentsRefreshed(CommentResponse response) {
        // A null response returns before the spinner is stopped, and so does a response whose text
        // form is empty.
        if (response == null || TextUtils.isEmpty(response.toString())) {
            return;
        }
        List<Comment> comments = response.result;
        if (comments != null && comments.size() > 0) {
            // Without an adapter, the whole response becomes the fragment's list. Otherwise only
            // comments.get(0) is inserted at the top, and the rest of the page is dropped.
            if (listener.fragment.recyclerView.getAdapter() == null) {
                listener.fragment.comments = comments;
                listener.fragment.recyclerView.setAdapter(new VideoCommentAdapter(listener.fragment.comments,
                        EverStarApplication.communitySDK));
            } else {
                latestComment = comments.get(0);
                listener.fragment.comments.add(0, latestComment);
                listener.fragment.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        // This line runs for both empty and non-empty results, so a fetch with no comments still
        // ends the spinner.
        listener.fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete(CommentResponse response) {
        onCommentsRefreshed(response);
    }

    RefreshCommentsListener(PostCommentListener listener) {
        this.listener = listener;
    }
}
