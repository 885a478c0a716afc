/*
 * Key listener that, on Enter, moves focus to the password field and makes it a masked text input.
 */
package com.tellenix.ui.activity;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

class Login2EnterKeyListener implements View.OnKeyListener {

    final Login2Activity login2Activity;

    Login2EnterKeyListener(Login2Activity login2Activity) {
        this.login2Activity = login2Activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key release is handled and consumed; Enter's key-down and all other keys return
        // false, so default handling still runs.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() ==
                KeyEvent.ACTION_UP) {
            login2Activity.mPasswordAcet.requestFocus();
            login2Activity.mPasswordAcet.setInputType(
                    InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
            );
        } else return false;

        return true;
    }
}
