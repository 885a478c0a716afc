/*
 * ButterKnife binder that fills VideoActivity's four view fields from the layout and attaches
 * click handlers to the first and third title views. bind looks up each view by numeric id and
 * throws if a required view is missing. unbind clears the same four fields so the activity no
 * longer holds those views.
 */
package com.tellenix.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131690403, "field 'tvVideoLine01' and method 'onClick'");
        target.tvVideoLine01 = (ImageButton) finder.castView(view, 2131690403, "field 'tvVideoLine01'");
        // The view returned by findRequiredView is reused, so the listener goes on the same view
        // stored in the field.
        view.setOnClickListener(new VideoViewClick1(this, target));
        target.tvVideoLine02 = (TextView) finder.castView(finder.findRequiredView(source, 2131690404, "field 'tvVideoLine02'"), 2131690404, "field 'tvVideoLine02'");
        view = finder.findRequiredView(source, 2131690405, "field 'tvVideoLine03' and method 'onClick'");
        target.tvVideoLine03 = (TextView) finder.castView(view, 2131690405, "field 'tvVideoLine03'");
        view.setOnClickListener(new VideoViewClick2(this, target));
        target.flVideo = (FrameLayout) finder.castView(finder.findRequiredView(source, 2131689791, "field 'flVideo'"), 2131689791, "field 'flVideo'");
    }

    @Override
    public void unbind(T target) {
        target.tvVideoLine01 = null;
        target.tvVideoLine02 = null;
        target.tvVideoLine03 = null;
        target.flVideo = null;
    }
}
