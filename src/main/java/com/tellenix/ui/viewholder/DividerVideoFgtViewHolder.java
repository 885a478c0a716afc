/*
 * Section divider row in the video list: setDivider stores a VideoDividerBean, and bind shows its
 * text with its drawable to the left of the label.
 */
package com.tellenix.ui.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.bean.VideoHomePageBean;

public class DividerVideoFgtViewHolder extends BaseRecyclerViewHolder {
    @Bind(R.id.tv_item_video_fgt_divider)
    TextView mTvItemVideoFgtDivider;

    private VideoHomePageBean.VideoDividerBean divider;

    public DividerVideoFgtViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    public static DividerVideoFgtViewHolder create(@NonNull View parent) {
        // Inflated without a parent; parent is used only for its Context.
        View rootView = View.inflate(parent.getContext(), R.layout.item_video_fgt_divider, null);
        return new DividerVideoFgtViewHolder(rootView);
    }

    @Override
    public void bind() {
        // A null divider leaves the label as an earlier bind set it.
        if (divider != null){
            mTvItemVideoFgtDivider.setText(divider.getStrId());
            // getDrawId is a drawable resource id shown on the left at its intrinsic size; the
            // three zeros mean no drawable on the top, right or bottom.
            mTvItemVideoFgtDivider.setCompoundDrawablesWithIntrinsicBounds(divider.getDrawId(), 0, 0, 0);
        }
    }

    public void setDivider(VideoHomePageBean.VideoDividerBean divider){
        this.divider = divider;
    }
}
