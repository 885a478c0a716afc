/*
 * Shows a resource state's description in the splash title; SplashUpdateListener posts it so the
 * TextView is changed on the UI thread.
 */
package com.tellenix.ui.activity;

import com.tellenix.resource.update.ResourceState;

class SetStatusTextRunnable implements Runnable{
    final SplashUpdateListener listener;
    final ResourceState state;
    SetStatusTextRunnable(SplashUpdateListener listener, ResourceState state) {
        this.listener = listener;
        this.state = state;
    }

    public void run()
    {
        this.listener.activity.titleText.setText(this.state.getDescription());
    }
}
