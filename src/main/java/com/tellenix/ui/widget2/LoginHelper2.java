/*
 * Login gate. runIfLoggedIn runs the given task right away when the app's user info reports a
 * login. Otherwise it shows a long snackbar whose action starts Login2Activity.
 */
package com.tellenix.ui.widget2;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.tellenix.R;
import com.tellenix.global.EverStarApplication;

public class LoginHelper2 {

    public static void showLoginSnackbar(View showOnView, final Activity activity) {
        Snackbar.make(showOnView, R.string.login_on_sync_collect_info, Snackbar.LENGTH_LONG)
                .setAction("登录", new LoginClickListener(activity))
                .show();
    }

    public static void runIfLoggedIn(View showOnView, Activity activity, Runnable runnable) {
        if (EverStarApplication.userInfo.hasLogin()) {
            runnable.run();
        } else {
            showLoginSnackbar(showOnView, activity);
        }

    }
}
