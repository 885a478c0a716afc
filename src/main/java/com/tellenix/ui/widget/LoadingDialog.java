/*
 * A centered loading dialog that the static factory create builds from a layout and stores in a
 * static field. setMessage writes text into a view of that layout, and each window focus change
 * starts the frame animation behind the spinner image. Call create before setMessage, because both
 * work on the stored instance.
 */
package com.tellenix.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private Context context = null;
    /**
     * Holds the dialog last built by create; setMessage and onWindowFocusChanged act on this
     * shared instance rather than on the receiver.
     */
    private static LoadingDialog instance = null;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each call replaces the stored instance, so an earlier dialog stops being the target of
     * setMessage and of the spinner start.
     */
    public static LoadingDialog create(Context context) {
        // dialog theme
        instance = new LoadingDialog(context, 2131493074);
        // loading dialog layout
        instance.setContentView(2130903115);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        return instance;
    }

    public LoadingDialog setTitleText(String message) {
        return instance;
    }

    /**
     * Skips the text when the layout has no view with that id, and returns the stored instance for
     * chaining.
     */
    public LoadingDialog setMessage(String message) {
        // message text view
        TextView messageTv = (TextView)  instance.findViewById(2131689835);
        if (messageTv != null) {
            messageTv.setText(message);
        }
        return instance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Starts the spinner again on every focus change; the spinner view's background must be an
        // AnimationDrawable or the cast throws ClassCastException.
        if (instance != null) {
            // spinner image view
            ImageView spinner = (ImageView) instance.findViewById(2131689834);
            AnimationDrawable spinnerDrawable = (AnimationDrawable) spinner
                    .getBackground();
            spinnerDrawable.start();
        }
    }

}
