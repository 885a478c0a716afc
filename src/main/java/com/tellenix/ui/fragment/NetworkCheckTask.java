package com.tellenix.ui.fragment;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread and polls connectivity on each run.
 */
class NetworkCheckTask extends TimerTask {
    final PlayerFragment fragment;

    NetworkCheckTask(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ConnectivityManager mConnMgr = (ConnectivityManager) fragment.getActivity().getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo mMobNetInfo = mConnMgr.getActiveNetworkInfo();

        if (mMobNetInfo != null && mMobNetInfo.isAvailable()) {
            // A refresh task is scheduled only when going from offline to online, every 1000 ms
            // with no delay. This way repeated checks do not stack schedules.
            if (!fragment.networkAvailable) {
                fragment.refreshTask = new ProgressRefreshTask(this);

                fragment.timer.schedule(fragment.refreshTask, 0, 1000);
            }
            fragment.networkAvailable = true;
        } else {
            // A cancelled TimerTask cannot be scheduled again, which is why a new
            // ProgressRefreshTask is made each time.
            fragment.networkAvailable = false;
            fragment.refreshTask.cancel();
        }
    }
}
