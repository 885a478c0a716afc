/*
 * Chronometer subclass that only forwards the three standard view constructors, so it can be
 * inflated from XML and styled like the stock widget.
 */
package com.tellenix.business.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class ChronometerView extends Chronometer {
    //正计时

    public ChronometerView(Context context) {
        super(context);
    }

    public ChronometerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ChronometerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

}
