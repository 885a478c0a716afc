/*
 * Receiver registered from an Activity that turns connectivity-change broadcasts into NetworkState
 * events on the default EventBus. Each broadcast reads the active network and posts UnAvailable
 * (with a toast), WifiAvailable or MobiNetAvailable. Subscribers elsewhere decide what to do with
 * each state.
 */
package com.tellenix.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

import com.tellenix.util.LogUtil2;
import com.tellenix.util.ToastUtil;
import com.tellenix.video.cache.NetworkHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络状态变化广播，通过EventBus发送{@link NetworkState}
 */

public class NetworkReceiver extends BroadcastReceiver {
    private static NetworkReceiver instance;
    private static IntentFilter filter;

    /**
     * Listens only for CONNECTIVITY_ACTION; the new instance replaces the static one.
     */
    public static void register(Activity context) {
        filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        instance = new NetworkReceiver();
        context.registerReceiver(instance, filter);
    }

    /*解除网络状态广播监听*/
    public static void unregister(Activity context) {
        try {
            // The fields are kept after unregistering, so a later call tries again; its exception
            // is caught and logged.
            if (null != filter && null != instance) {
                context.unregisterReceiver(instance);
            }
        } catch (Exception e) {
            LogUtil2.logError(NetworkReceiver.class, e);
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {

        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network at all.
        if (info == null || info.isAvailable() == false) {
            // Shows a centered short toast with an icon before posting the event.
            ToastUtil.showWithIcon(context, 2130838813, "网络不可用", Gravity.CENTER, Toast.LENGTH_SHORT);
            EventBus.getDefault().post(NetworkState.UnAvailable);
        } else {
            // Any connected network that is not Wi-Fi is reported as MobiNetAvailable.
            if (NetworkHelper.isWifiConnected(context)) {
                EventBus.getDefault().post(NetworkState.WifiAvailable);
            } else {
                EventBus.getDefault().post(NetworkState.MobiNetAvailable);
            }
        }
    }

}
