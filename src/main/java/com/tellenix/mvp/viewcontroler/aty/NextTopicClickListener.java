/*
 * Moves the exam pager one topic forward with smooth scrolling, starting from the presenter's
 * current topic index.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.view.View;

import com.tellenix.mvp.model.ExamPresenter;

class NextTopicClickListener implements View.OnClickListener {
    final TopicViewControler controller;
    final ExamPresenter page;

    NextTopicClickListener(TopicViewControler controller, ExamPresenter page) {
        this.controller = controller;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // The target is index + 1, for example topic 3 to 4; ViewPager clamps a value past the
        // last page to the last page.
        controller.pager.setCurrentItem(page.getTopicIndex() + 1, true);
    }
}
