/*
 * Handles the ignore button of the low-space dialog by passing the click to the checker's
 * callback, which is read at click time; a null callback makes the click do nothing.
 */
package com.tellenix.resource.update;

import android.content.DialogInterface;

/**
 * IgnoreClickListener
 * 描述：提示时点击忽略的监听定义
 */
class IgnoreClickListener implements DialogInterface.OnClickListener {
    final StorageSpaceChecker checker;

    IgnoreClickListener(StorageSpaceChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (checker.callback != null) {
            checker.callback.onSpaceIgnored();
        }
    }
}
