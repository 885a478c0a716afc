package com.tellenix.ui.fragment;

import android.content.DialogInterface;

import com.tellenix.ui.activity.TopicPayActivity;
import com.tellenix.util.tools.ActivityLauncher;

/**
 * Positive button of ExamListFragment's VIP dialog. It dismisses the dialog first, then opens
 * TopicPayActivity from the fragment's activity through ActivityLauncher.
 */
class PayClickListener implements DialogInterface.OnClickListener {
    final ExamListFragment param;

    PayClickListener(ExamListFragment examListFragment) {
        param = examListFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityLauncher.launch(param.getActivity(), TopicPayActivity.class);
    }
}
