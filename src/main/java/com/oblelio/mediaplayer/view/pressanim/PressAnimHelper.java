/*
 * Scales a touched view to 0.9 on press and back to 1 on release or cancel, each over 100 ms; it
 * is meant to receive every MotionEvent of a touch.
 */
package com.oblelio.mediaplayer.view.pressanim;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下时缩小，抬起或取消时恢复
 */
public class PressAnimHelper {
    private static final float PRESSED_SCALE = 0.9f;
    private static final long DURATION = 100;

    public static void applyPressAnimation(View view, MotionEvent event) {
        if (!view.isEnabled()) return;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancelling first stops any running animation, so the new one starts from the
                // current scale and two animations never compete.
                view.animate().cancel();
                view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().cancel();
                view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
                break;
            default:
                break;
        }
    }
}
