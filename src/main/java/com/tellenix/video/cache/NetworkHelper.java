/*
 * Static queries against ConnectivityManager and TelephonyManager: whether the active network is
 * available, whether any network is connected, whether a mobile connection is roaming, and whether
 * wifi or mobile is connected or connecting. Each call fetches the system services from the given
 * Context and keeps no state between calls. getNetworkType condenses the wifi and mobile checks
 * into one of the TYPE_ constants, checking wifi first.
 */
package com.tellenix.video.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.tellenix.util.LogUtil2;

public class NetworkHelper {
    private static String TAG = "NetWorkHelper";
    /**
     * Return values of getNetworkType; when wifi and mobile are both up, TYPE_WIFI is returned.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    public static Uri CARRIERS_URI = Uri.parse("content://telephony/carriers");
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            LogUtil2.logDebug(TAG, "couldn't get connectivity manager");
            Log.d(TAG, "network is not available");
            return false;
        } else {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // With no active network, for example in airplane mode, the result is false.
            if (info == null) {
                return false;
            }
            return info.isAvailable();
        }


    }
    public static boolean isAnyNetworkConnected(Context context) {
        boolean ret = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Scans every network, not only the active one, and stops at the first in state
            // CONNECTED; CONNECTING does not count here.
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        ret = true;
                        break;
                    }
                }
            }
        }

        return ret;
    }
    public static boolean isRoaming(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            LogUtil2.logDebug(TAG, "couldn't get connectivity manager");
        } else {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Roaming is checked only when the active network is mobile; wifi or no network
            // returns false.
            if(info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null && tm.isNetworkRoaming()) {
                    Log.d(TAG, "network is roaming");
                    return true;
                } else {
                    Log.d(TAG, "network is not roaming");
                }
            } else {
                Log.d(TAG, "not using mobile network");
            }

        }
        return false;
    }
    //判断手机是否为移动网
    public static boolean isMobileConnected(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // isConnectedOrConnecting also counts a mobile connection that is still being set up.
        return mobileInfo != null && mobileInfo.isConnectedOrConnecting();
    }
    //判断手机是否为WIFI
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
    }

    //判断当前联网状态
    public static int getNetworkType(Context context){
        int netType = TYPE_NONE;
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State wifiState = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        // Wifi is checked before mobile, and CONNECTING counts the same as CONNECTED.
        if(wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING){
            netType = TYPE_WIFI;
        }else {
            NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A device without mobile support can return null here; it maps to UNKNOWN and the
            // result becomes TYPE_NONE.
            NetworkInfo.State gprsState = mobileInfo == null ? NetworkInfo.State.UNKNOWN : mobileInfo.getState();
            if(gprsState == NetworkInfo.State.CONNECTED || gprsState == NetworkInfo.State.CONNECTING){
                netType = TYPE_MOBILE;
            }
            else{
                netType = TYPE_NONE;
            }
        }
        return netType;
    }
}
