// Plain stand-in for the outside BaseRecyclerViewAdapterHelper library, which can't be had; a one-layout list adapter with a load-more hook.
package com.chad.library.a.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2<T> extends RecyclerView.Adapter<o> {
    private final int layoutResId;
    protected List<T> data;
    private int pageSize;
    private boolean loadMoreOpen;
    private m loadMoreListener;

    public b_2(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Fills one row from its item.
     */
    protected abstract void a(o holder, T item);

    /**
     * Opens or closes loading more; it asks only while the list holds at least pageSize items.
     */
    public void a(int pageSize, boolean open) {
        this.pageSize = pageSize;
        this.loadMoreOpen = open;
    }

    public void a(m listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public o onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new o(view);
    }

    @Override
    public void onBindViewHolder(o holder, int position) {
        a(holder, data.get(position));
        if (loadMoreOpen && loadMoreListener != null && position == data.size() - 1
                && data.size() >= pageSize) {
            loadMoreListener.a();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
