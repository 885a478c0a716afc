/*
 * Shows a short Snackbar on the settings root layout reporting the reset as successful with the
 * resource version, so 3.0 appears as 3.0.
 */
package com.tellenix.ui.activity;

import android.support.design.widget.Snackbar;

class ResetSuccessRunnable implements Runnable {
    final Setting2CacheResetListener owner;
    final float version;
    ResetSuccessRunnable(Setting2CacheResetListener owner, float version) {
        this.owner = owner;
        this.version = version;
    }

    @Override
    public void run() {
        Snackbar.make(owner.activity.rootLayout, "重置资源成功,资源版本号:" + version, Snackbar.LENGTH_SHORT).show();
    }
}
