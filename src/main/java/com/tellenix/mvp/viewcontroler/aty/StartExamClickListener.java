/*
 * On click, swaps the exam hint views by hiding the second hint and showing the third; the topic
 * index comes from the presenter and the pager adapter from the controller.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.view.View;

import com.tellenix.mvp.model.ExamPresenter;

class StartExamClickListener implements View.OnClickListener {
    final TopicViewControler controller;
    final ExamPresenter page;

    StartExamClickListener(TopicViewControler controller, ExamPresenter page) {
        this.controller = controller;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        controller.secondHintView.setVisibility(View.GONE);
        controller.thirdHintView.setVisibility(View.VISIBLE);
        if (controller.pagerAdapter.getCachedFragment(page.getTopicIndex()) == null) {
        }
    }
}
