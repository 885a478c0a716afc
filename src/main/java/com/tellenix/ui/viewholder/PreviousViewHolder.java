/*
 * Holds an inflated selection row and its four bound views as public fields, so the caller can
 * fill the text views and the rating bar directly. It is a plain object rather than a list view
 * holder, and getView hands the root to the caller.
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;

/** 试卷试题回顾选择栏的条目*/
public class PreviousViewHolder {

    @Bind(R.id.paper_name)
    public TextView paperName;
    @Bind(R.id.fenshu)
    public TextView fenshu;
    @Bind(R.id.question_feature)
    public TextView questionFeature;
    @Bind(R.id.rating_bar)
    public RatingBar ratingBar;

    private View itemView;

    public PreviousViewHolder(Context context) {
        // Inflated with no parent. Binding must follow inflation, because the fields are looked up
        // inside this root.
        this.itemView = View.inflate(context, R.layout.item_dialog_previous_selection, null);
        ButterKnife.bind(this, itemView);
    }

    public View getView() {
        return itemView;
    }
}
