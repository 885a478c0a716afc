/*
 * Closes the error report screen when its back button is clicked, by calling finish() on the
 * activity it was given.
 */
package com.tellenix.ui.activity;

import android.view.View;

/**
 * 错误报告返回按钮监听
 */
class ErrorReportBackClickListener implements View.OnClickListener {
    final ErrorReportActivity activity;

    ErrorReportBackClickListener(ErrorReportActivity errorReportActivity) {
        activity = errorReportActivity;
    }

    @Override
    public void onClick(View paramView) {
        activity.finish();
    }
}
