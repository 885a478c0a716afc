/*
 * Connects SoftFeedbackActivity's views to its fields and click handlers. bind looks up each view
 * by id in the given source, casts it to the field's type and stores it. Every clickable view gets
 * its own listener object, built from this binder and the target. unbind clears the fields again,
 * so reading them after unbind gives null.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class SoftFeedbackActivity$$ViewBinder<T extends SoftFeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the field in that error message.
        target.mEtAdvice = finder.castView((View) finder.findRequiredView(source, R.id.et_advice, "field 'mEtAdvice'"), R.id.et_advice, "field 'mEtAdvice'");
        target.mEtContact = finder.castView((View) finder.findRequiredView(source, R.id.et_contact, "field 'mEtContact'"), R.id.et_contact, "field 'mEtContact'");
        // The back button gets a click listener but no field.
        view = finder.findRequiredView(source, R.id.iv_feedback_back, "method 'onClick'");
        view.setOnClickListener(new SoftFeedbackClickListener1(this, target));
        // One lookup serves both the field and the click listener; the same pattern repeats for
        // the six category labels and the submit button.
        view = finder.findRequiredView(source, R.id.tv_type_function, "field 'mTvTypeFunction' and method 'onClick'");
        target.mTvTypeFunction = finder.castView(view, R.id.tv_type_function, "field 'mTvTypeFunction'");
        view.setOnClickListener(new SoftFeedbackClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.tv_type_ui, "field 'mTvTypeUi' and method 'onClick'");
        target.mTvTypeUi = finder.castView(view, R.id.tv_type_ui, "field 'mTvTypeUi'");
        view.setOnClickListener(new SoftFeedbackClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.tv_type_content, "field 'mTvTypeContent' and method 'onClick'");
        target.mTvTypeContent = finder.castView(view, R.id.tv_type_content, "field 'mTvTypeContent'");
        view.setOnClickListener(new SoftFeedbackClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.tv_type_video, "field 'mTvTypeVideo' and method 'onClick'");
        target.mTvTypeVideo = finder.castView(view, R.id.tv_type_video, "field 'mTvTypeVideo'");
        view.setOnClickListener(new SoftFeedbackClickListener5(this, target));
        view = finder.findRequiredView(source, R.id.tv_type_bug, "field 'mTvTypeBug' and method 'onClick'");
        target.mTvTypeBug = finder.castView(view, R.id.tv_type_bug, "field 'mTvTypeBug'");
        view.setOnClickListener(new SoftFeedbackClickListener6(this, target));
        view = finder.findRequiredView(source, R.id.tv_type_other, "field 'mTvTypeOther' and method 'onClick'");
        target.mTvTypeOther = finder.castView(view, R.id.tv_type_other, "field 'mTvTypeOther'");
        view.setOnClickListener(new SoftFeedbackClickListener7(this, target));
        view = finder.findRequiredView(source, R.id.btn_feedback_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_feedback_submit, "field 'mBtnSubmit'");
        view.setOnClickListener(new SoftFeedbackClickListener8(this, target));
    }

    /**
     * Only the fields are cleared here; the click listeners set in bind stay attached to their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mEtAdvice = null;
        target.mEtContact = null;
        target.mTvTypeFunction = null;
        target.mTvTypeUi = null;
        target.mTvTypeContent = null;
        target.mTvTypeVideo = null;
        target.mTvTypeBug = null;
        target.mTvTypeOther = null;
        target.mBtnSubmit = null;
    }
}
