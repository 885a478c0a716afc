/*
 * Binds the five views of a chapter header row into VideoListFgtParentViewHolder and clears them
 * in unbind. Each view is looked up by id with findRequiredView, which fails and names the field
 * when the view is absent. castView then checks the view's type. No listeners are attached here.
 */
package com.tellenix.ui.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.tellenix.R;

public class VideoListFgtParentViewHolder$$ViewBinder<T extends VideoListFgtParentViewHolder>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mIvLeftTop = (ImageView) finder.castView(finder.findRequiredView(source, R.id
                .iv_leftTop, "field 'mIvLeftTop'"), R.id.iv_leftTop, "field 'mIvLeftTop'");
        target.mIvLeftBottom = (ImageView) finder.castView(finder.findRequiredView(source, R.id
                .iv_leftBottom, "field 'mIvLeftBottom'"), R.id.iv_leftBottom, "field 'mIvLeftBottom'");
        target.mTvCentre = (TextView) finder.castView(finder.findRequiredView(source, R.id
                .tv_centre, "field 'mTvCentre'"), R.id.tv_centre, "field 'mTvCentre'");
        target.mTbRight = (ImageView) finder.castView(finder.findRequiredView(source, R.id
                .tb_right, "field 'mTbRight'"), R.id.tb_right, "field 'mTbRight'");
        target.mThisItem = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id
                .fl_itemThis, "field 'mThisItem'"), R.id.fl_itemThis, "field 'mThisItem'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets a retained holder stop referencing the views.
        target.mIvLeftTop = null;
        target.mIvLeftBottom = null;
        target.mTvCentre = null;
        target.mTbRight = null;
        target.mThisItem = null;
    }

}
