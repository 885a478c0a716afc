/*
 * Holds the journal list's header row, whose item view must itself be a NewsFgtTopLayout.
 */
package com.tellenix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellenix.ui.widget.NewsFgtTopLayout;

/**
 * 期刊RecyclerView的顶部布局也作为一个item
 */
public class NewsTopViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-visible so that NewsFgtAdapter can set the header data on it directly.
     */
    NewsFgtTopLayout topLayout;

    public NewsTopViewHolder(View itemView) {
        super(itemView);
        topLayout = (NewsFgtTopLayout) itemView;
    }
}
