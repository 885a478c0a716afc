/*
 * Dialog button handler that calls openPapers on the exam performer, with the same effect
 * whichever button it is attached to.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;

class ExamResetClickListener implements DialogInterface.OnClickListener {
  final ExamModePerformer performer;

  ExamResetClickListener(ExamModePerformer performer) {
    this.performer = performer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
      performer.openPapers();
  }
}
