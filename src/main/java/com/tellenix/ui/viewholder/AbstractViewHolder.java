/*
 * Declares an abstract RecyclerView holder that adds nothing to BaseRecyclerViewHolder, so
 * subclasses still implement bind.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

public abstract class AbstractViewHolder extends BaseRecyclerViewHolder {
    public AbstractViewHolder(View itemView) {
        super(itemView);
    }

}
