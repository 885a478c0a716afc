/*
 * Image view that, once startPulse is called, scales itself between full size and 1.2 times size
 * in an endless back-and-forth loop.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public class PulseImageView extends ImageView{

    public PulseImageView(Context context) {
        super(context);
        setup();
    }

    public PulseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public PulseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup(){

    }

    public void startPulse(){
        // The pivot defaults to the view's top-left corner, so the image grows toward the bottom
        // right; with REVERSE, each 300 ms grow is followed by a 300 ms shrink.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f);
        animation.setDuration(300);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        setAnimation(animation);
        startAnimation(animation);
    }


}
