/*
 * An ImageButton whose background is made fully transparent in every constructor, so only the
 * image shows. It passes each touch event to PressAnimHelper.applyPressAnimation before the
 * standard ImageButton handling.
 */
package com.oblelio.mediaplayer.view.pressanim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

public class PressScaleImageButton extends ImageButton {
    public PressScaleImageButton(Context context) {
        super(context);
        initBackground();
    }

    public PressScaleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public PressScaleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground();
    }

    private void initBackground() {
        // 0x00000000 is an ARGB colour with zero alpha, replacing the default button background.
        setBackgroundColor(0x00000000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PressAnimHelper.applyPressAnimation(this, event);
        return super.onTouchEvent(event);
    }


}
