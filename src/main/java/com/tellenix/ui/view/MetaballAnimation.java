/*
 * Animation that drives MetaballView: on each frame it stores the interpolated progress on the
 * view's interpolatedTime field and invalidates the view to request a redraw.
 */
package com.tellenix.ui.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class MetaballAnimation extends Animation {
    final MetaballView view;

    MetaballAnimation(MetaballView view) {
        this.view = view;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        this.view.interpolatedTime = interpolatedTime;
        this.view.invalidate();
    }
}
