/*
 * A TextView preset to centered, bold, 60 sp text for showing a large day count.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 考试倒计时的天数，居中显示的大号粗体数字
 */
public class DayTimer extends TextView {

    public DayTimer(Context context) {
        this(context, null);
    }

    public DayTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.DEFAULT_BOLD);
        // Scaled-pixel units make the size follow the user's font-size setting; a textSize in XML
        // is overridden by this call.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
    }
}
