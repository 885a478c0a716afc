/*
 * Gives RecyclerView holders a shared base that stores the item view's Context when built and
 * requires a bind method with no parameters.
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * <p>Description:RecyclerView的ViewHolder基类</p>
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * 也可以在使用的时候获取
     */
    public Context context;


    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * Takes no arguments, so each subclass must already hold the data it draws before bind is
     * called.
     */
    public abstract void bind();


}
