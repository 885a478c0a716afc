/*
 * Appends a page of comments fetched by CommentRefreshListener to VideoCommentFragment's list. It
 * then raises itemCount by the page size, redraws the list and stops the refresh indicator.
 */
package com.tellenix.ui.fragment;

import android.widget.Toast;

import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.CommentResponse;
import com.tellenix.util.ToastUtil;

import java.util.List;

class NextPageListener implements Listeners.FetchListener<CommentResponse> {
    final CommentRefreshListener listener;

    @Override
    public void onComplete(CommentResponse response) {
        onNextPageLoaded(response);
    }

    @Override
    public void onStart() {

    }

    public void onNextPageLoaded(CommentResponse commentResponse) {
        final List<Comment> commentList = commentResponse.result;
        // A null result only stops the spinner and leaves the list and count as they were.
        if (commentList == null) {
            listener.fragment.refreshLayout.setRefreshing(false);
            return;
        }
        ToastUtil.show("评论已刷新", Toast.LENGTH_SHORT);
        // For example, 20 comments shown plus a page of 10 gives an itemCount of 30. An empty page
        // keeps the count and still shows the toast.
        listener.fragment.itemCount = listener.fragment.itemCount + commentList.size();
        if (commentList.size() > 0) {
            listener.fragment.comments.addAll(commentList);
        }
        // The whole list is redrawn, not just the newly added range.
        listener.fragment.recyclerView.getAdapter().notifyDataSetChanged();
        //remove loading view
        listener.fragment.refreshLayout.setRefreshing(false);
    }

    NextPageListener(CommentRefreshListener listener) {
        this.listener = listener;
    }
}
