/*
 * Binds TopicFeedBackActivity's input box, six error-category labels and submit button to its
 * fields. It attaches a separate click listener, built from this binder and the target, to each
 * category label, the submit button and the back button. Each required lookup throws when its id
 * is absent, and the quoted text names the field or method in the error. unbind sets the fields
 * back to null, while the listeners stay on the views.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class TopicFeedBackActivity$$ViewBinder<T extends TopicFeedBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mEtAdvice = finder.castView((View) finder.findRequiredView(source, R.id.et_advice, "field 'mEtAdvice'"), R.id.et_advice, "field 'mEtAdvice'");
        // The back button only gets a listener.
        view = finder.findRequiredView(source, R.id.iv_feedback_back, "method 'onClick'");
        view.setOnClickListener(new TopicFeedBackClickListener1(this, target));
        // One lookup is used twice: once cast into the field and once to attach the listener.
        view = finder.findRequiredView(source, R.id.tv_type_stem, "field 'mTvTypeStem' and method 'onClick'");
        target.mTvTypeStem = finder.castView(view, R.id.tv_type_stem, "field 'mTvTypeStem'");
        view.setOnClickListener(new TopicFeedBackClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.tv_type_answer, "field 'mTvTypeAnswer' and method 'onClick'");
        target.mTvTypeAnswer = finder.castView(view, R.id.tv_type_answer, "field 'mTvTypeAnswer'");
        view.setOnClickListener(new TopicFeedBackClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.tv_type_analysis, "field 'mTvTypeAnalysis' and method 'onClick'");
        target.mTvTypeAnalysis = finder.castView(view, R.id.tv_type_analysis, "field 'mTvTypeAnalysis'");
        view.setOnClickListener(new TopicFeedBackClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.tv_type_option, "field 'mTvTypeOption' and method 'onClick'");
        target.mTvTypeOption = finder.castView(view, R.id.tv_type_option, "field 'mTvTypeOption'");
        view.setOnClickListener(new TopicFeedBackClickListener5(this, target));
        view = finder.findRequiredView(source, R.id.tv_type_picture, "field 'mTvTypePicture' and method 'onClick'");
        target.mTvTypePicture = finder.castView(view, R.id.tv_type_picture, "field 'mTvTypePicture'");
        view.setOnClickListener(new TopicFeedBackClickListener6(this, target));
        view = finder.findRequiredView(source, R.id.tv_type_other, "field 'mTvTypeOther' and method 'onClick'");
        target.mTvTypeOther = finder.castView(view, R.id.tv_type_other, "field 'mTvTypeOther'");
        view.setOnClickListener(new TopicFeedBackClickListener7(this, target));
        view = finder.findRequiredView(source, R.id.btn_feedback_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_feedback_submit, "field 'mBtnSubmit'");
        view.setOnClickListener(new TopicFeedBackClickListener8(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mEtAdvice = null;
        target.mTvTypeStem = null;
        target.mTvTypeAnswer = null;
        target.mTvTypeAnalysis = null;
        target.mTvTypeOption = null;
        target.mTvTypePicture = null;
        target.mTvTypeOther = null;
        target.mBtnSubmit = null;
    }
}
