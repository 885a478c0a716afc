/*
 * Click listener holding a MiniNotification; onClick has an empty body, so a click does nothing.
 */
package com.tellenix.ui.widget;

import android.view.View;

class NotificationClickListener implements View.OnClickListener {
    final MiniNotification notification;

    NotificationClickListener(MiniNotification notification) {
        this.notification = notification;
    }

    @Override
    public void onClick(View v) {
    }
}
