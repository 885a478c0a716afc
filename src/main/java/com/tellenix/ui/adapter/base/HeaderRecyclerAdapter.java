/*
 * Lays out an optional header view at adapter position 0, followed by string items, so positions
 * shift by one whenever a header is set. getItemCount, getItemViewType and getDataPosition all
 * apply that same offset, and setHeaderView sends the matching insert, remove or change notice.
 * Items are only appended, through addItems, which refreshes the whole list.
 */
package com.tellenix.ui.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 可带一个头部View的RecyclerView适配器
 */
public abstract class HeaderRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * TYPE_HEADER is also compared against a position, so its value 0 doubles as the header's row
     * index.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    private View headerView;
    private ArrayList<String> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;


    public int getDataPosition(RecyclerView.ViewHolder holder) {
        // Layout position counts the header row, so one is subtracted to get an index into items;
        // e.g. with a header, layout position 3 is items index 2.
        int pos = holder.getLayoutPosition();
        if (headerView != null) {
            pos--;
        }
        return pos;
    }


    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(View headerView) {
        View oldHeader = this.headerView;
        this.headerView = headerView;
        // The row count grows by one only when the header goes from null to set, and shrinks by
        // one when it goes back to null; a header replaced by another is a change of row 0.
        if (oldHeader == null && headerView != null) {
            notifyItemInserted(0);
        } else if (oldHeader != null && headerView == null) {
            notifyItemRemoved(0);
        } else if (headerView != null) {
            notifyItemChanged(0);
        }
    }

    public void setItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    public void addItems(ArrayList<String> items) {
        // addAll copies the given elements into this adapter's own list, so later changes to the
        // caller's list do not reach it.
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return headerView == null ? items.size() : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every row is an item; with one, only position 0 is the header.
        if (headerView == null) return TYPE_ITEM;

        else if (headerView != null && position == TYPE_HEADER) return TYPE_HEADER;

        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (headerView != null && viewType == TYPE_HEADER) {

        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int pos) {

        // Header rows return at once without any data being bound.
        if (getItemViewType(pos) == TYPE_HEADER) return;

    }

}
