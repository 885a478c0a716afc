package com.tellenix.ui.fragment;

import android.content.DialogInterface;

/**
 * Negative button of ExamListFragment's VIP purchase dialog; it only dismisses the dialog and
 * leaves the fragment untouched.
 */
class CancelClickListener implements DialogInterface.OnClickListener {
    final ExamListFragment param;

    CancelClickListener(ExamListFragment examListFragment) {
        param = examListFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
