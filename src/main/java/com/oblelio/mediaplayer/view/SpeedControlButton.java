/*
 * A pressable text button that steps through five fixed speed multipliers, 1.0 to 2.0, on each
 * click and reports the new value to a SpeedChangeListener. The current speed is held as an index
 * into the static SPEEDS list. The label is that float followed by "x", for example "1.5x" or
 * "2.0x".
 */
package com.oblelio.mediaplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.oblelio.ccvideo.R;
import com.oblelio.mediaplayer.view.pressanim.PressScaleTextview;

import java.util.ArrayList;

public class SpeedControlButton extends PressScaleTextview implements View.OnClickListener {
    public static final float SPEED_1_0 = 1.0f;
    public static final float SPEED_1_2 = 1.2f;
    public static final float SPEED_1_5 = 1.5f;
    public static final float SPEED_1_8 = 1.8f;
    public static final float SPEED_2_0 = 2.0f;
    /**
     * All instances share this list, which the static block fills once in ascending order;
     * speedIndex points into it.
     */
    private static ArrayList<Float> SPEEDS = new ArrayList<>();

    static {
        SPEEDS.add(SPEED_1_0);
        SPEEDS.add(SPEED_1_2);
        SPEEDS.add(SPEED_1_5);
        SPEEDS.add(SPEED_1_8);
        SPEEDS.add(SPEED_2_0);
    }

    private int speedIndex = 0;
    private SpeedChangeListener listener;

    public SpeedControlButton(Context context) {
        super(context);
        initViews();
        updateText();
    }

    public SpeedControlButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SpeedControlButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_speedbtn_bg));
        setOnClickListener(this);
        setTextColor(getResources().getColor(R.color.colorAccent));
        updateText();
    }

    private void updateText() {
        setText(SPEEDS.get(speedIndex) + "x");
    }

    /**
     * The index has to be 0 to 4, or SPEEDS.get throws. This method notifies the listener, unlike
     * reset, which only returns the label to 1.0x.
     */
    public SpeedControlButton setSpeedIndex(int speedIndex) {
        this.speedIndex = speedIndex;
        updateText();
        if (listener != null) {
            listener.onSpeedChanged(SPEEDS.get(this.speedIndex));
        }
        return this;
    }

    public SpeedControlButton setSpeedChangeListener(SpeedChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public void reset() {
        speedIndex = 0;
        updateText();
    }

    public int getSpeedIndex() {
        return speedIndex;
    }

    @Override
    public void onClick(View view) {
        // Wraps after the last entry: at index 4 the index becomes -1 and the increment gives 0,
        // so 2.0x is followed by 1.0x.
        if (speedIndex == SPEEDS.size() - 1) {
            speedIndex = -1;
        }
        ++speedIndex;
        updateText();
        if (listener != null) {
            listener.onSpeedChanged(SPEEDS.get(speedIndex));
        }
    }
}
