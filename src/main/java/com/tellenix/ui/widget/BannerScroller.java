/*
 * A Scroller that ignores any duration the caller passes and uses its own duration field instead.
 * The field is 5000 ms unless setDuration changes it, so a scroll started through either
 * startScroll overload takes that fixed time.
 */
package com.tellenix.ui.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class BannerScroller extends Scroller {

    private int duration = 5000;
    final Banner banner;

    public void setDuration(int duration) {
        this.duration = duration;
    }


    public BannerScroller(Banner banner, Context context) {
        super(context);
        this.banner = banner;
    }

    public BannerScroller(Banner banner, Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.banner = banner;
    }

    public BannerScroller(Banner banner, Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
        this.banner = banner;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration parameter is replaced by the field value.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
