/*
 * Binds the exam action-bar views into a BaseExamModePerformer. Each view is looked up by id in
 * source, cast, and stored in the matching target field. The four button views also get a click
 * listener built from this binder and the target, while the three layouts are only stored. unbind
 * clears all seven fields so the target drops its view references.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BaseExamModePerformer$$ViewBinder<T extends BaseExamModePerformer> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from source, so
        // the inflated layout must contain every bound view.
        view = (View) finder.findRequiredView(source, 2131689931, "field \'mBtnTopicCard\' and method \'onClick\'");
        target.mBtnTopicCard = finder.castView(view, 2131689931, "field \'mBtnTopicCard\'");
        view.setOnClickListener(new BaseExamClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131689932, "field \'mBtnAnswer\' and method \'onClick\'");
        target.mBtnAnswer = finder.castView(view, 2131689932, "field \'mBtnAnswer\'");
        view.setOnClickListener(new ExamViewBinderClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131689933, "field \'mBtnCollect\' and method \'onClick\'");
        target.mBtnCollect = finder.castView(view, 2131689933, "field \'mBtnCollect\'");
        view.setOnClickListener(new ExamPerformerClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131689790, "field \'mBtnSubmit\' and method \'onClick\'");
        target.mBtnSubmit = finder.castView(view, 2131689790, "field \'mBtnSubmit\'");
        view.setOnClickListener(new ExamClickListener2(this, target));
        target.mRlTopicCard = finder.castView((View) finder.findRequiredView(source, 2131690416, "field \'mRlTopicCard\'"), 2131690416, "field \'mRlTopicCard\'");
        target.mRlTopicAnswer = finder.castView((View) finder.findRequiredView(source, 2131690417, "field \'mRlTopicAnswer\'"), 2131690417, "field \'mRlTopicAnswer\'");
        target.mRlSubmit = finder.castView((View) finder.findRequiredView(source, 2131690418, "field \'mRlSubmit\'"), 2131690418, "field \'mRlSubmit\'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same seven fields bind set; the click listeners stay on the views.
        target.mBtnTopicCard = null;
        target.mBtnAnswer = null;
        target.mBtnCollect = null;
        target.mBtnSubmit = null;
        target.mRlTopicCard = null;
        target.mRlTopicAnswer = null;
        target.mRlSubmit = null;
    }
}
