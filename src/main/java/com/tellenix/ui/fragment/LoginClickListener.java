/*
 * Opens the login screen when the bound view is clicked, and does nothing if the fragment has no
 * activity at that moment.
 */
package com.tellenix.ui.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.tellenix.ui.activity.Login2Activity;

class LoginClickListener implements View.OnClickListener {
    final TopicCellFragment fragment;

    LoginClickListener(TopicCellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null)
            Login2Activity.start(activity);
    }
}
