/*
 * Click listener that closes the Register2Activity it was built with.
 */
package com.tellenix.ui.activity;

import android.view.View;

class Register2BackClickListener implements View.OnClickListener {

    final Register2Activity register2Activity;

    Register2BackClickListener(Register2Activity register2Activity) {
        this.register2Activity = register2Activity;
    }

    @Override
    public void onClick(View v) {
        register2Activity.finish();
    }
}
