/*
 * Base for the player's dialogs. On creation it sizes the window to a quarter of the screen width
 * and the full height, then has the subclass build its views. Since onCreate runs on the first
 * show, subclass view fields stay null until then.
 */
package com.oblelio.mediaplayer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.oblelio.ccvideo.R;

/**
 * 对弹出框的基类
 */
public abstract class BaseDialog extends Dialog {
    /**
     * Milliseconds; used as the delay by the dismissDelayed methods.
     */
    public static final int DEFAULT_DELAY = 1000;

    public BaseDialog(Context context) {
        super(context, R.style.Custom_dialog);
    }

    private void setDialogSize() {
        Window win = getWindow();
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        final DisplayMetrics mDisplayMetrics = getContext().getResources()
                .getDisplayMetrics();
        final double mScale = 0.25;
        // For example, 1920 px wide gives 480 px.
        layoutParams.width = (int) (mDisplayMetrics.widthPixels * mScale);
        layoutParams.height = mDisplayMetrics.heightPixels;
        win.setAttributes(layoutParams);
    }

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizing runs before initView, so a subclass that changes the same window attributes in
        // initView starts from these values.
        setDialogSize();
        initView();
    }

}
