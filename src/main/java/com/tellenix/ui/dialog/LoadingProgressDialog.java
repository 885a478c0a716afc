/*
 * ProgressDialog subclass whose constructor and dismiss only pass through to the framework.
 */
package com.tellenix.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingProgressDialog extends ProgressDialog {

    public LoadingProgressDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
