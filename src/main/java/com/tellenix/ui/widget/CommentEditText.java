/*
 * An EditText that reports the back key to a TextViewDecorator before the soft keyboard consumes
 * it.
 */
package com.tellenix.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class CommentEditText extends EditText {
    private TextViewDecorator backListener;

    public CommentEditText(Context context) {
        super(context);
    }

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * notify the back listener when back is pressed before the IME handles it
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && backListener != null) {
            backListener.apply(this);
        }
        // Returning false leaves the event unconsumed, so the IME and normal back handling still
        // run after the listener.
        return false;
    }

    public void setBackListener(TextViewDecorator listener) {
        backListener = listener;
    }
}
