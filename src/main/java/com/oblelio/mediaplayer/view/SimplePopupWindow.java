/*
 * A PopupWindow subclass that only passes its context to the platform constructor.
 */
package com.oblelio.mediaplayer.view;

import android.content.Context;
import android.widget.PopupWindow;

public class SimplePopupWindow extends PopupWindow {
    public SimplePopupWindow(Context context) {
        super(context);
    }
}
