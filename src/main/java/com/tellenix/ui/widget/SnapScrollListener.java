/*
 * Snaps the channel RecyclerView to whole items after a fling. onScrolled adds up horizontal
 * movement; when scrolling settles, the leftover part of an item, with an item a quarter of the
 * view wide, decides whether the first or the last visible item is lined up.
 */
package com.tellenix.ui.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class SnapScrollListener extends RecyclerView.OnScrollListener {
    final NewsFgtTopLayout layout;
    /**
     * This holds the running sum of onScrolled dx. Its sign gives the swipe
     * direction.
     */
    private int totalScrolled;

    SnapScrollListener(NewsFgtTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_SETTLING:
                //已经松开，将滑动到指定位置
                int itemWidth = layout.recyclerView.getWidth() / 4;
                LinearLayoutManager layoutManager = (LinearLayoutManager) layout.recyclerView.getLayoutManager();
                int offset = Math.abs(totalScrolled % itemWidth);
                //边界
                if (offset - (itemWidth / 2) > 0) {
                    if (totalScrolled > 0) {//左滑
                        layoutManager.scrollToPositionWithOffset(layoutManager.findLastVisibleItemPosition(), itemWidth - offset);
                    } else {//右滑
                        layoutManager.scrollToPositionWithOffset(layoutManager.findFirstVisibleItemPosition(), -offset);
                    }
                } else {
                    if (totalScrolled > 0) {//左滑
                        layoutManager.scrollToPositionWithOffset(layoutManager.findFirstVisibleItemPosition(), -offset);
                    } else {//右滑
                        layoutManager.scrollToPositionWithOffset(layoutManager.findLastVisibleItemPosition(), offset);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.totalScrolled += dx;
    }
}
