/*
 * Dialog button handler for UserInfoActivity that closes its dialog whichever button index is
 * reported, and does nothing else.
 */
package com.tellenix.ui.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    DialogDismissListener(final UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
