/*
 * Shows toasts from any thread by wrapping each in ThreadUtil.runOnUiThread, so main-thread
 * callers show at once and other callers post. Plain toasts use EverStarApplication.context.
 * showWithIcon uses the given context's application context and edits the default toast view.
 */
package com.tellenix.util;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tellenix.global.EverStarApplication;

/**
 * Toast 工具，任何线程都可调用
 */
public class ToastUtil {

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(final CharSequence text, final int duration) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(EverStarApplication.context, text, duration).show();
            }
        });
    }

    public static void showWithDuration(String text, int duration) {
        show(text, duration);
    }

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * 带图标的 Toast，图标显示在文字上方
     */
    public static void showWithIcon(final Context context, final int iconRes, final String text, final int gravity, final int duration) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With the application context, the queued toast does not hold on to the passed-in
                // context, such as an Activity.
                Context appContext = context.getApplicationContext();
                Toast toast = Toast.makeText(appContext, text, duration);
                // Only a default view that is a LinearLayout gets the icon. A null or other view
                // shows text alone. Vertical orientation plus index 0 places the icon above the
                // text.
                if (toast.getView() instanceof LinearLayout) {
                    LinearLayout layout = (LinearLayout) toast.getView();
                    layout.setOrientation(LinearLayout.VERTICAL);
                    ImageView icon = new ImageView(appContext);
                    icon.setImageResource(iconRes);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    layout.addView(icon, 0, params);
                }
                // Offsets of 0 place the toast exactly where gravity puts it.
                toast.setGravity(gravity, 0, 0);
                toast.show();
            }
        });
    }
}
