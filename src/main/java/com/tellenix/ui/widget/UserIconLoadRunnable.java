/*
 * Loads the current user's avatar URL into the UserIcon with Universal Image Loader and the user
 * icon options; the URL is read when the task runs, not when it is created.
 */
package com.tellenix.ui.widget;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.ImageOptions;

class UserIconLoadRunnable implements Runnable {
    final UserIcon icon;

    UserIconLoadRunnable(UserIcon icon) {
        this.icon = icon;
    }

    @Override
    public void run() {
        //加载用户头像
        ImageLoader.getInstance().displayImage(EverStarApplication.userInfo.getImg(),
                icon, ImageOptions.userIconOptions());
    }
}
