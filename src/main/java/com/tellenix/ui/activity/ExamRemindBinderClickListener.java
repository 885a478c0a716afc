/*
 * Forwards clicks to ExamRemindActivity.onClick. DebouncingOnClickListener ignores a click that
 * comes too soon after the previous one and calls doClick for the rest.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamRemindBinderClickListener extends DebouncingOnClickListener {
    final ExamRemindActivity$$ViewBinder binder;
    final ExamRemindActivity activity;

    ExamRemindBinderClickListener(ExamRemindActivity$$ViewBinder examRemindActivity$$ViewBinder, ExamRemindActivity examRemindActivity) {
        binder = examRemindActivity$$ViewBinder;
        activity = examRemindActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
