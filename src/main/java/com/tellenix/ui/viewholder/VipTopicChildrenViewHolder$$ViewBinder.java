/*
 * Binds six views of a VIP topic row into VipTopicChildrenViewHolder and clears them in unbind.
 * Each lookup uses findRequiredView, so a missing id fails and names the field, and castView
 * checks the view's type. The binder adds no click listeners; it only fills the fields that
 * setupViews later reads.
 */
package com.tellenix.ui.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.tellenix.R;

public class VipTopicChildrenViewHolder$$ViewBinder<T extends VipTopicChildrenViewHolder>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mTvCentre = (TextView) finder.castView(finder.findRequiredView(source, R.id
                .tv_centre, "field 'mTvCentre'"), R.id.tv_centre, "field 'mTvCentre'");
        target.mTbRight = (ImageView) finder.castView(finder.findRequiredView(source, R.id
                .tb_right, "field 'mTbRight'"), R.id.tb_right, "field 'mTbRight'");
        target.mTbLeftTop = (ImageView) finder.castView(finder.findRequiredView(source, R.id
                .tb_leftTop, "field 'mTbLeftTop'"), R.id.tb_leftTop, "field 'mTbLeftTop'");
        target.mTbLeftCenter = (ImageView) finder.castView(finder.findRequiredView(source, R.id
                .tb_leftCenter, "field 'mTbLeftCenter'"), R.id.tb_leftCenter, "field 'mTbLeftCenter'");
        target.mTbLeftBottom = (ImageView) finder.castView(finder.findRequiredView(source, R.id
                .tb_leftBottom, "field 'mTbLeftBottom'"), R.id.tb_leftBottom, "field 'mTbLeftBottom'");
        target.mLlLeft = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id
                .ll_left, "field 'mLlLeft'"), R.id.ll_left, "field 'mLlLeft'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so setupViews must not run on this holder again
        // unless it is bound first.
        target.mTvCentre = null;
        target.mTbRight = null;
        target.mTbLeftTop = null;
        target.mTbLeftCenter = null;
        target.mTbLeftBottom = null;
        target.mLlLeft = null;
    }
}
