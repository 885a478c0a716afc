/*
 * Cancel button handler for EditTextDialog; it only dismisses the dialog and does not tell the
 * InputDialogCallback.
 */
package com.tellenix.ui.widget;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final EditTextDialog dialog;

    DialogCancelListener(EditTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
