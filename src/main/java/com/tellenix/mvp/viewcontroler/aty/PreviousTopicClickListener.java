/*
 * Moves the exam pager one topic back with smooth scrolling, starting from the presenter's current
 * topic index.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.view.View;

import com.tellenix.mvp.model.ExamPresenter;

class PreviousTopicClickListener implements View.OnClickListener {
    final TopicViewControler controller;
    final ExamPresenter page;

    PreviousTopicClickListener(TopicViewControler controller, ExamPresenter page) {
        this.controller = controller;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // The target is index - 1; from topic 0 the target is -1, which ViewPager clamps to page
        // 0.
        controller.pager.setCurrentItem(page.getTopicIndex() - 1, true);
    }
}
