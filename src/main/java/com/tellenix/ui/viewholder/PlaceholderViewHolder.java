/*
 * Holder whose bind does nothing, so its row shows the inflated layout unchanged.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

public class PlaceholderViewHolder extends BaseRecyclerViewHolder {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind() {

    }
}
