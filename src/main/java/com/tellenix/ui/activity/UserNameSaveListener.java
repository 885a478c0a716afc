/*
 * Checks the nickname typed into the rename dialog when its save button is clicked. Empty input
 * after trimming shakes the field. Input shorter than two characters or containing a space gets a
 * toast, and the dialog stays open. Anything else is shown and stored as the activity's nickname,
 * the dialog closes, and the submit button state is refreshed.
 */
package com.tellenix.ui.activity;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.tellenix.util.ToastUtil;

class UserNameSaveListener implements View.OnClickListener {
    final UserInfoActivity activity;
    private final AlertDialog dialog;
    private final EditText nameInput;

    UserNameSaveListener(final UserInfoActivity activity, final EditText nameInput, final AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Trimming first means input of only spaces counts as empty, and " ab " becomes "ab"
        // (length 2), which is accepted.
        final String trim = this.nameInput.getText().toString().trim();
        if (!TextUtils.isEmpty((CharSequence) trim)) {
            if (trim.length() < 2) {
                ToastUtil.show("长度过短", 0);
            } else if (trim.contains((CharSequence) " ")) {
                ToastUtil.show("用户名不能含有空格", 0);
            } else {
                this.activity.mTvUserName.setText((CharSequence) trim);
                this.activity.nickname = trim;
                this.dialog.dismiss();
                this.activity.updateSubmitButton();
            }
        } else {
            // Shake the input to signal that it is empty
            final TranslateAnimation animation = new TranslateAnimation(-50.0f, 50.0f, 0.0f, 0.0f);
            // Each pass lasts 130 ms and repeats 5 more times, so six passes of 50 px left to 50
            // px right take about 780 ms.
            animation.setDuration(130L);
            animation.setRepeatCount(5);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            this.nameInput.startAnimation(animation);
        }
    }
}
