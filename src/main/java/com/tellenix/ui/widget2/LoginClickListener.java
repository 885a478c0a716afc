/*
 * Click listener that launches Login2Activity from the activity it holds; it is the login
 * snackbar's action.
 */
package com.tellenix.ui.widget2;

import android.app.Activity;
import android.view.View;

import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.util.tools.ActivityLauncher;

final  class LoginClickListener implements View.OnClickListener {
    final Activity activity;

    LoginClickListener(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(activity, Login2Activity.class);
    }
}
