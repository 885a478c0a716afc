/*
 * Runnable that calls showScoreDialog with the info and topic list fixed when it was built, so it
 * can be posted and run later.
 */
package com.tellenix.business.topic.topicModePerformers;

import com.tellenix.bean.topicInfo.DoTopicInfo;

import java.util.List;

class ExamLoadRunnable implements Runnable {
  final ExamModePerformer performer;
  final DoTopicInfo info;
  final List topics;

  ExamLoadRunnable(ExamModePerformer performer, DoTopicInfo info, List topics) {
    this.performer = performer;
    this.info = info;
    this.topics = topics;
  }

  @Override
  public void run() {
        performer.showScoreDialog(info, topics);
  }
}
