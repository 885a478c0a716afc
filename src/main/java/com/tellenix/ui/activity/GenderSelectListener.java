/*
 * Handles a choice in the gender dialog. The clicked item index becomes the activity's gender
 * code, the matching label from Gender is shown, and the dialog closes.
 */
package com.tellenix.ui.activity;

import android.content.DialogInterface;

import com.tellenix.global.Gender;

class GenderSelectListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    GenderSelectListener(final UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int gender) {
        if (this.activity.gender != gender) {
            this.activity.gender = gender;
        }
        this.activity.mTvGender.setText((CharSequence) Gender.fromCode(this.activity.gender).getLabel());
        dialogInterface.dismiss();
        // Called last, after the new gender is stored, so the submit button is judged on the
        // updated value.
        this.activity.updateSubmitButton();
    }
}
