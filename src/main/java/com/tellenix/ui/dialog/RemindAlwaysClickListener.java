/*
 * Click handler that records false under the remind-rules preference key and hides the dialog's
 * always-remind check view.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import com.tellenix.util.PreferenceHelper;

 class RemindAlwaysClickListener implements View.OnClickListener {
    final DailyTraningRemindRuleDialog dialog;
     RemindAlwaysClickListener(DailyTraningRemindRuleDialog dialog) {
        this.dialog = dialog;
    }
    @Override public void onClick(View p0) {
        PreferenceHelper.putBoolean2("DailyTraningRemindRulesAlways", false);
        dialog.mChecktvRemindAlways.setVisibility(View.GONE);
      }
  }
