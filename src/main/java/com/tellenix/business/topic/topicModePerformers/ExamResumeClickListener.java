/*
 * Dialog button handler that shows the score dialog again, reading the view's current topic list
 * at click time rather than a list captured in advance.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;

import com.tellenix.bean.topicInfo.DoTopicInfo;

class ExamResumeClickListener implements DialogInterface.OnClickListener {
  final ExamModePerformer performer;
  final DoTopicInfo info;

  ExamResumeClickListener(ExamModePerformer performer, DoTopicInfo info) {
    this.performer = performer;
    this.info = info;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
        performer.showScoreDialog(info, performer.view.getTopicEntities());
  }
}
