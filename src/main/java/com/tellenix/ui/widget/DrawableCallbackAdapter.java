/*
 * Drawable.Callback that forwards invalidate, schedule and unschedule requests to the
 * MediaPlayerCore's own self methods and never reads which drawable asked, so a null drawable is
 * accepted.
 */
package com.tellenix.ui.widget;

import android.graphics.drawable.Drawable;

/**
 * Forwards drawable callbacks to the MediaPlayerCore.
 */
class DrawableCallbackAdapter implements Drawable.Callback {
    final MediaPlayerCore widget;

    DrawableCallbackAdapter(MediaPlayerCore widget) {
        this.widget = widget;
    }

    @Override
    public void invalidateDrawable(Drawable d) {
        widget.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable d, Runnable what, long when) {
        widget.scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable d, Runnable what) {
        widget.unscheduleSelf(what);
    }
}
