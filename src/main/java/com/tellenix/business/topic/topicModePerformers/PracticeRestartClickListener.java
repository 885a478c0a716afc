/*
 * Dialog button handler that restarts a finished section: it resets the view's topics, then hides
 * the result view so practice continues on the reset questions.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;
import android.view.View;

class PracticeRestartClickListener implements DialogInterface.OnClickListener {
  final PracticeModePerformer performer;

  PracticeRestartClickListener(PracticeModePerformer performer) {
    this.performer = performer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
        performer.view.resetTopics();
        performer.view.getResultView().setVisibility(View.GONE);
  }
}
