/*
 * Handles Back on the completed-section dialog: the first press, not repeats, dismisses the dialog
 * and finishes the activity, and false is returned so the event is not marked consumed.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PracticeBackKeyListener implements DialogInterface.OnKeyListener {
  final PracticeModePerformer performer;

  PracticeBackKeyListener(PracticeModePerformer performer) {
    this.performer = performer;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dialog.dismiss();
            performer.activity.finish();
        }
        return false;
  }
}
