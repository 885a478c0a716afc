/*
 * Dismiss callback that finishes the exam performer's activity once the dialog it is registered on
 * goes away.
 */
package com.tellenix.business.topic.topicModePerformers;

import com.tellenix.ui.dialog.DismissCallback;

class ExamFinishCallback implements DismissCallback {
  final ExamModePerformer performer;

  ExamFinishCallback(ExamModePerformer performer) {
    this.performer = performer;
  }

  @Override
  public void onDismissed() {
        performer.activity.finish();
  }
}
