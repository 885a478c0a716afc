/*
 * Posted by PracticeModePerformer.setupLayout in Practice mode; it casts the doorbell to a chapter
 * bell and sets the title to the chapter name and the subtitle to the course name.
 */
package com.tellenix.business.topic.topicModePerformers;

import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;

class PracticeTitleRunnable implements Runnable {
  final PracticeModePerformer performer;

  PracticeTitleRunnable(PracticeModePerformer performer) {
    this.performer = performer;
  }

  @Override
  public void run() {
        HasChapterTopicDoorBell bell = (HasChapterTopicDoorBell) performer.doorbell;
        performer.setTitle2(bell.getChapterName());
        performer.setSubtitle(bell.getCourseName());
  }
}
