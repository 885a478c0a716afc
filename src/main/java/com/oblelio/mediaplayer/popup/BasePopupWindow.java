/*
 * Base for popups that build their content once in the constructor and can close themselves after
 * a delay. scheduleDismiss replaces any pending dismissal with one dismissDelay ms away.
 * cancelDismiss removes the pending dismissal and clears the flag that DismissRunnable checks
 * before dismissing.
 */
package com.oblelio.mediaplayer.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    private Context context;
    public static final int DEFAULT_DELAY = 500;
    private int dismissDelay = DEFAULT_DELAY;
    /**
     * Starts true; only DismissRunnable reads it.
     */
    boolean dismissScheduled = true;
    /**
     * Created without a looper, so it posts to the looper of the thread that builds the popup.
     */
    public Handler handler = new Handler();
    public Runnable dismissTask = new DismissRunnable(this);

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        // createContentView runs before subclass field initializers, so any subclass field it
        // assigns must have no initializer, or that value would be reset afterwards.
        setContentView(createContentView());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public int getDismissDelay() {
        return dismissDelay;
    }

    public BasePopupWindow setDismissDelay(int dismissDelay) {
        this.dismissDelay = dismissDelay;
        return this;
    }

    protected abstract View createContentView();

    public Context getContext() {
        return context;
    }

    public void scheduleDismiss() {
        cancelDismiss();
        handler.postDelayed(dismissTask, dismissDelay);
        dismissScheduled = true;
    }

    protected void cancelDismiss() {
        dismissScheduled = false;
        handler.removeCallbacks(dismissTask);
    }
}
