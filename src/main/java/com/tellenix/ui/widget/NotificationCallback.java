/*
 * Result callback that hands JSON to MiniNotification.parseAndShow: network responses only when
 * they are not empty, cached data with no check. Errors are only logged, under the notification's
 * class name.
 */
package com.tellenix.ui.widget;

import android.text.TextUtils;

import com.tellenix.util.LogUtil2;
import com.tellenix.util.ResultCallback;

class NotificationCallback implements ResultCallback {
    final MiniNotification notification;

    NotificationCallback(MiniNotification notification) {
        this.notification = notification;
    }

    @Override
    public void onError(Exception e) {
        LogUtil2.error(notification.getClass().getSimpleName(),e);
    }

    @Override
    public void onSuccess(String response) {
        if(!TextUtils.isEmpty(response)){
            notification.parseAndShow(response);
        }
    }

    @Override
    public void onCache(String jsonData) {
        notification.parseAndShow(jsonData);
    }
}
