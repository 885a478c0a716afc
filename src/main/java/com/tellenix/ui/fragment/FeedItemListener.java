/*
 * Receives the feed object behind the course's comments. It stores the object in
 * VideoCommentFragment.feedItem and shows its comment count. PostCommentListener later increments
 * that stored count.
 */
package com.tellenix.ui.fragment;

import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.FeedItemResponse;

class FeedItemListener implements Listeners.FetchListener<FeedItemResponse> {
    final VideoCommentFragment fragment;

    @Override
    public void onStart() {

    }

    public void onFeedLoaded(FeedItemResponse response) {
        // Without a result, feedItem stays as it was and the count text is left untouched.
        if (response.result == null) {
            return;
        }
        fragment.feedItem = response.result;
        fragment.commentCountView.setText(String.valueOf(fragment.feedItem.commentCount));
    }

    @Override
    public void onComplete(FeedItemResponse response) {
        onFeedLoaded(response);
    }

    FeedItemListener(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }
}
