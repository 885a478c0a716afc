/*
 * Dialog button handler that lets an exam be answered again: it clears the exam's submitted flag,
 * resets the topics in the view and shows the result view again.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;
import android.view.View;

import com.tellenix.bean.topicInfo.ExamInfo;

class ExamResubmitClickListener implements DialogInterface.OnClickListener {
  final ExamModePerformer performer;
  final ExamInfo info;

  ExamResubmitClickListener(ExamModePerformer performer, ExamInfo info) {
    this.performer = performer;
    this.info = info;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
        info.setHasSubmit(false);
        performer.view.resetTopics();
        performer.view.getResultView().setVisibility(View.VISIBLE);
  }
}
