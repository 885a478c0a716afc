/*
 * Puts a red failure line in the splash title: the state's description, an error label and the
 * code 101, such as a description followed by 错误 101.
 */
package com.tellenix.ui.activity;

import android.graphics.Color;

import com.tellenix.resource.update.ResourceState;
import com.tellenix.util.StringUtils;

class ErrorTextRunnable implements Runnable {
    final SplashUpdateListener listener;
    final ResourceState state;
    ErrorTextRunnable(SplashUpdateListener listener, ResourceState state ) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public void run() {
        listener.activity.titleText.setText(StringUtils.colorize(state.getDescription() + "错误 " + 101, Color.RED));
    }
}
