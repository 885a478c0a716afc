/*
 * AlertDialog subclass that only passes a context and a theme resource id to the support
 * constructor.
 */
package com.tellenix.ui.widget2;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class AppAlertDialog extends AlertDialog {

    public AppAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
