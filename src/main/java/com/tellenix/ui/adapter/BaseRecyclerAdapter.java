/*
 * Empty abstract RecyclerView.Adapter base. Its VH parameter is not forwarded to the superclass.
 */
package com.tellenix.ui.adapter;

import android.support.v7.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

}
