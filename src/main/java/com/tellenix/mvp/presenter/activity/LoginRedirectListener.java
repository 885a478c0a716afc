/*
 * App-event listener that answers every event by starting Login2Activity from the main screen's
 * activity; it keeps no state beyond that reference.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.global.OnAppEventListener;
import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.util.tools.ActivityLauncher;

class LoginRedirectListener implements OnAppEventListener {
    final Main2Activity activity;

    LoginRedirectListener(Main2Activity main2Activity) {
        activity = main2Activity;
    }

    @Override
    public void onEvent() {
        ActivityLauncher.startActivity(activity.activity, Login2Activity.class);
    }
}
