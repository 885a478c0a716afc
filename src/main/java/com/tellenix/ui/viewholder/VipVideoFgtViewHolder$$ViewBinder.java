/*
 * Binds the two container layouts of a course row into VipVideoFgtViewHolder and nulls them in
 * unbind. Both are found with findRequiredView, so a missing id fails with the field's
 * description, and castView checks that each one is a LinearLayout.
 */
package com.tellenix.ui.viewholder;

import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.tellenix.R;

public class VipVideoFgtViewHolder$$ViewBinder<T extends VipVideoFgtViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mLlParentviewContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id
                .ll_parentview_container, "field 'mLlParentviewContainer'"), R.id.ll_parentview_container, "field 'mLlParentviewContainer'");
        target.mLlChildernviewContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id
                .ll_childernview_container, "field 'mLlChildernviewContainer'"), R.id.ll_childernview_container, "field 'mLlChildernviewContainer'");
    }

    @Override
    public void unbind(T target) {
        target.mLlParentviewContainer = null;
        target.mLlChildernviewContainer = null;
    }

}
