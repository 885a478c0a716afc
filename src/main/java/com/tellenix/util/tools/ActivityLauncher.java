/*
 * Starts an activity by its class and converts dp to pixels; startActivity and launch simply
 * forward to start.
 */
package com.tellenix.util.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 打开界面与尺寸换算
 */
public class ActivityLauncher {

    public static void start(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
        // needed or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        start(context, cls);
    }

    public static void launch(Context context, Class<?> cls) {
        start(context, cls);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5, where plain truncation would give 4.
        return (int) (dp * density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dpToPx(context, dp);
    }
}
