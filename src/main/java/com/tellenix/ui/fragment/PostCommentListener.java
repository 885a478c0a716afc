/*
 * Follows a comment post through the community SDK. On start it shows the refresh spinner. On
 * success it shows a toast, clears the saved draft under comm_content and bumps the shown count.
 * It then fetches the feed's comments again with RefreshCommentsListener, which adds the result to
 * the list.
 */
package com.tellenix.ui.fragment;

import android.util.Log;
import android.widget.Toast;

import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.SimpleResponse;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.PreferenceHelper;

class PostCommentListener implements Listeners.FetchListener<SimpleResponse> {
    final VideoCommentFragment fragment;

    @Override
    public void onComplete(SimpleResponse response) {
        onCommentPosted(response);
    }

    @Override
    public void onStart() {
        fragment.refreshLayout.setRefreshing(true);
    }

    public void onCommentPosted(SimpleResponse simpleResponse) {
        // A null response or any nonzero errCode just stops the spinner, with no message.
        if (simpleResponse == null || simpleResponse.errCode != 0) {
            fragment.refreshLayout.setRefreshing(false);
            return;
        }
        Toast.makeText(fragment.getActivity(), "评论提交成功", Toast.LENGTH_SHORT).show();
        PreferenceHelper.putString2("comm_content", "");
        // Needs feedItem from FeedItemListener, else the count stays. Increments the local count,
        // e.g. 5 becomes 6.
        if (fragment.feedItem != null) {
            fragment.commentCountView.setText(String.valueOf(++fragment.feedItem.commentCount));
        }
        Log.d("Test", simpleResponse.toString());
        // The spinner keeps running until RefreshCommentsListener turns it off.
        EverStarApplication.communitySDK.fetchFeedComments(fragment.course.getFeedId(), new RefreshCommentsListener
                (this));
    }

    PostCommentListener(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }
}
