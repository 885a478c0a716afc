/*
 * Dialog button handler that hides the exam result view and, when the submit bar was bound, hides
 * that too; the null check covers layouts without one.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;
import android.view.View;

class ExamHideResultClickListener implements DialogInterface.OnClickListener {
  final ExamModePerformer performer;

  ExamHideResultClickListener(ExamModePerformer performer) {
    this.performer = performer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
      performer.view.getResultView().setVisibility(View.GONE);
        if (null != performer.mRlSubmit) {
            performer.mRlSubmit.setVisibility(View.GONE);
        }
  }
}
