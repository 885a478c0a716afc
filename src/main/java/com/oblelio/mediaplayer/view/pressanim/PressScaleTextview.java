/*
 * A TextView that passes each touch event to PressAnimHelper.applyPressAnimation and then to the
 * standard TextView handling, keeping its return value; SpeedControlButton builds on this class.
 */
package com.oblelio.mediaplayer.view.pressanim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class PressScaleTextview extends TextView {
    public PressScaleTextview(Context context) {
        super(context);
    }

    public PressScaleTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressScaleTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The helper runs first, then the default handling, which also fires click listeners.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PressAnimHelper.applyPressAnimation(this, event);
        return super.onTouchEvent(event);
    }


}
