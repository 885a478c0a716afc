/*
 * Confirm button handler for EditTextDialog that passes the trimmed input to the callback.
 */
package com.tellenix.ui.widget;

import android.text.TextUtils;
import android.view.View;

class DialogConfirmListener implements View.OnClickListener {
    final EditTextDialog dialog;

    DialogConfirmListener(EditTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String result = dialog.editText.getText().toString().trim();
        // Blank or whitespace-only input such as "   " calls onTextCancelled and keeps the dialog
        // open; " hi " confirms "hi" and then closes the dialog.
        if (TextUtils.isEmpty(result)) {
            if (dialog.callback != null) {
                dialog.callback.onTextCancelled();
            }
        } else {
            if (dialog.callback != null) {
                dialog.callback.onTextConfirmed(result);
            }
            dialog.dialog.dismiss();
        }
    }
}
