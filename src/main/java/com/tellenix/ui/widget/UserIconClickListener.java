/*
 * Clicking the user icon opens the picture-choice dialog for a logged-in user; otherwise it
 * launches Login2Activity from the icon's activity.
 */
package com.tellenix.ui.widget;

import android.view.View;

import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.util.tools.ActivityLauncher;

class UserIconClickListener implements View.OnClickListener {
    final UserIcon icon;

    UserIconClickListener(UserIcon icon) {
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        if(EverStarApplication.userInfo.hasLogin()){
            icon.showPickDialog();
        }else {
            ActivityLauncher.launch(icon.activity, Login2Activity.class);
        }
    }
}
