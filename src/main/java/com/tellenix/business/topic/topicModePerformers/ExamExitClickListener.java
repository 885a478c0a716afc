/*
 * Dialog button handler that finishes the exam performer's activity, leaving the exam screen
 * whichever button it is attached to.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;

class ExamExitClickListener implements DialogInterface.OnClickListener {
  final ExamModePerformer performer;

  ExamExitClickListener(ExamModePerformer performer) {
    this.performer = performer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
        performer.activity.finish();
  }
}
