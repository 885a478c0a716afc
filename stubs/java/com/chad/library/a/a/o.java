// Plain stand-in for the outside BaseRecyclerViewAdapterHelper library, which can't be had; the row holder with a view cache.
package com.chad.library.a.a;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class o extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public o(View itemView) {
        super(itemView);
    }

    /**
     * Sets the text of the TextView with id viewId in this row.
     */
    public o a(int viewId, String text) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        ((TextView) view).setText(text);
        return this;
    }
}
