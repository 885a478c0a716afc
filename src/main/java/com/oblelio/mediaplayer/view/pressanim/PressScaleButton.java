/*
 * A Button that hands each touch event to PressAnimHelper.applyPressAnimation before the standard
 * Button handling, whose return value decides whether the event is consumed.
 */
package com.oblelio.mediaplayer.view.pressanim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PressScaleButton extends Button {


    public PressScaleButton(Context context) {
        super(context);

    }

    public PressScaleButton(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public PressScaleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }

    /**
     * The helper is called for every event, before and regardless of what super returns.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PressAnimHelper.applyPressAnimation(this, event);
        return super.onTouchEvent(event);
    }


}
