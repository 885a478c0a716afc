/*
 * Shrinks an image button to 90% of its size while it is pressed and grows it back on release,
 * using a 100 ms view property animation started from setPressed.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * 按下时缩小、松开时还原的图片按钮
 */
public class PressScaleImageButton extends ImageButton {
    private static final float PRESSED_SCALE = 0.9f;
    private static final long SCALE_DURATION = 100L;

    public PressScaleImageButton(Context context) {
        super(context);
    }

    public PressScaleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressScaleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        // setPressed can be called repeatedly with the same state, so it is compared with
        // isPressed before super updates it. The animation then starts only on a real change:
        // false to true animates the scale from its current value to 0.9, and true to false
        // animates it back to 1.
        if (pressed != isPressed()) {
            float scale = pressed ? PRESSED_SCALE : 1f;
            animate().scaleX(scale).scaleY(scale).setDuration(SCALE_DURATION).start();
        }
        super.setPressed(pressed);
    }
}
