/*
 * Dialog button handler for the completed-section dialog that only hides the result view, leaving
 * the answered questions in place to look over.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;
import android.view.View;

class PracticeHideResultClickListener implements DialogInterface.OnClickListener {
  final PracticeModePerformer performer;

  PracticeHideResultClickListener(PracticeModePerformer performer) {
    this.performer = performer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
      performer.view.getResultView().setVisibility(View.GONE);
  }
}
