/*
 * Dialog button handler on the completed-section dialog that calls the performer's openPapers.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;

class PracticeResetClickListener implements DialogInterface.OnClickListener {
  final PracticeModePerformer performer;

  PracticeResetClickListener(PracticeModePerformer performer) {
    this.performer = performer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
      performer.openPapers();
  }
}
