/*
 * Runs every 600 ms on the activity's Timer during online play and records in networkAvailable
 * whether a network is active. When the network comes back after a loss, it schedules a fresh
 * ProgressUpdateTask every second. When the network drops, it cancels the current progress task.
 */
package com.tellenix.video.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.TimerTask;

class NetworkCheckTask extends TimerTask {
    final VideoPlayerActivity activity;

    NetworkCheckTask(final VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            // Acts only on the change from unavailable to available, so each recovery starts one
            // progress task rather than one per check.
            if (!this.activity.networkAvailable) {
                this.activity.progressTask = new ProgressUpdateTask(this);
                this.activity.timer.schedule(this.activity.progressTask, 0L, 1000L);
            }
            this.activity.networkAvailable = true;
        }
        else {
            this.activity.networkAvailable = false;
            this.activity.progressTask.cancel();
        }
    }
}
