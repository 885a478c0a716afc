/*
 * Closes the exam performer's dialog and finishes its activity on the first Back press; returns
 * false, so the key event is not reported as consumed.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ExamBackKeyListener implements DialogInterface.OnKeyListener {
  final ExamModePerformer performer;

  ExamBackKeyListener(ExamModePerformer performer) {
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
