/*
 * When run, ends the exam by passing the info and topic list captured at construction to the
 * performer's showExamFinishedDialog.
 */
package com.tellenix.business.topic.topicModePerformers;

import com.tellenix.bean.topicInfo.DoTopicInfo;

import java.util.List;

class ExamSubmitRunnable implements Runnable {
      final BaseExamModePerformer performer;
      final DoTopicInfo info;
      final List list;

      ExamSubmitRunnable(BaseExamModePerformer performer, DoTopicInfo info, List list) {
        this.performer = performer;
        this.info = info;
        this.list = list;
      }

      @Override
      public void run() {

        // The list is a raw List, so nothing here checks its element type.
        performer.showExamFinishedDialog(info, list);
      }
    }
