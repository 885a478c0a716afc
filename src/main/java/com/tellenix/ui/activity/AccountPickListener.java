/*
 * Fills the login form from an account picked in a dialog, then hides the soft keyboard.
 */
package com.tellenix.ui.activity;

import android.content.DialogInterface;
import android.support.v4.util.Pair;

import java.util.List;

class AccountPickListener implements DialogInterface.OnClickListener {

    final Login2Activity login2Activity;
    final List accounts;

    AccountPickListener(Login2Activity login2Activity, List accounts) {
        this.login2Activity = login2Activity;
        this.accounts = accounts;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped item index; every list element must be a Pair of user name and
        // password CharSequences, or the casts fail.
        Pair pair = (Pair) accounts.get(which);
        login2Activity.mUserNameAcet.setText((CharSequence) pair.first);
        login2Activity.mPasswordAcet.setText((CharSequence) pair.second);
        login2Activity.hideKeyboard();
    }
}
