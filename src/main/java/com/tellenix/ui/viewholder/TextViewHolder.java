/*
 * Holder that finds R.id.text_view once when built; bind does nothing, so callers write to
 * textView directly.
 */
package com.tellenix.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tellenix.R;

public class TextViewHolder extends BaseRecyclerViewHolder {

    public TextView textView;


    public TextViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.text_view);
    }

    @Override
    public void bind() {

    }
}
