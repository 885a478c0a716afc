/*
 * Stores the device's ANDROID_ID as the push channel id once, on the first start call that finds
 * none saved.
 */
package com.tellenix.baidupush;

import android.app.Activity;
import android.provider.Settings;
import android.text.TextUtils;

import com.tellenix.util.PreferenceHelper;

/**
 * Local part of push registration: keeps a device channel id in the "config" preference
 * "PushChannelId" that EverStarService uploads.
 */
public class BaiduPushManager {

    public static void start(Activity activity) {
        // An id that is already saved makes this a no-op.
        if (!TextUtils.isEmpty(PreferenceHelper.getString(activity, "PushChannelId", ""))) {
            return;
        }
        String channelId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null or empty; nothing is saved then, and a later start tries again.
        if (!TextUtils.isEmpty(channelId)) {
            PreferenceHelper.putString3(activity, "PushChannelId", channelId);
        }
    }
}
