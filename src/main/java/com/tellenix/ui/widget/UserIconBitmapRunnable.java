/*
 * Holds a bitmap and passes it to the UserIcon's uploadAvatar when run, so the upload can be
 * posted as a task.
 */
package com.tellenix.ui.widget;

import android.graphics.Bitmap;

class UserIconBitmapRunnable implements Runnable {
    final UserIcon icon;
    final Bitmap bitmap;

    UserIconBitmapRunnable(UserIcon icon, Bitmap bitmap) {
        this.icon = icon;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        icon.uploadAvatar(bitmap);
    }
}
