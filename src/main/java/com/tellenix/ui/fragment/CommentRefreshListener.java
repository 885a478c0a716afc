/*
 * Handles pull-to-refresh on the comment list. Each pull copies the layout manager's item count
 * into the fragment's itemCount. A pull from the bottom on a non-empty list passes the last
 * comment's nextPageUrl to the community SDK. NextPageListener then appends the page it returns.
 */
package com.tellenix.ui.fragment;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.umeng.comm.core.nets.responses.CommentResponse;
import com.tellenix.global.EverStarApplication;

class CommentRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final VideoCommentFragment fragment;

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The last comment is read at itemCount - 1, so this count must match the size of the
        // fragment's comments list.
        fragment.itemCount = fragment.recyclerView.getLayoutManager().getItemCount();
        //bottom refresh data
        if (fragment.itemCount > 0 && direction == SwipyRefreshLayoutDirection.BOTTOM) {
            //pull next page data
            EverStarApplication.communitySDK.fetchNextPageData(fragment.comments.get(fragment.itemCount - 1)
                            .nextPageUrl,
                    CommentResponse.class, new NextPageListener(this));
        }
    }

    CommentRefreshListener(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }
}
