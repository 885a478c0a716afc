package com.tellenix.ui.fragment;

import android.content.DialogInterface;

/**
 * Cancel button of ExamListFragment's share-unlock dialog; clicking it just dismisses that dialog
 * and has no other effect.
 */
class DismissClickListener implements DialogInterface.OnClickListener {
    final ExamListFragment param;

    DismissClickListener(ExamListFragment examListFragment) {
        param = examListFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
