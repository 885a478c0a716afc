/*
 * Connects a TopicCellFragment to the views of its inflated layout. bind looks up eighteen views
 * inside source through the finder, stores each one in the matching fragment field and gives each
 * its own click listener object built from this binder and the target. unbind later clears the
 * same eighteen fields. bind has to finish before the fragment touches any of these fields, and
 * after unbind they are null again.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type parameter lets a subclass of TopicCellFragment be bound by the same code. Because the
 * fields are written directly from this class, they cannot be private in the fragment.
 */
public class TopicCellFragment$$ViewBinder<T extends TopicCellFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each block below keeps the same order: find
        // the view, cast it into its field, then attach a listener.
        View view;
        // findRequiredView throws when source holds no such view, so bind stops at the first
        // missing one and every field after it stays unset. The quoted text is used only to name
        // the view in that error.
        view = (View) finder.findRequiredView(source, 2131689775, "field 'mTvTopicType' and method 'onClick'");
        // castView gets the same integer plus a description, so a view of the wrong class is
        // reported by field name rather than as a bare cast failure.
        target.mTvTopicType = finder.castView(view, 2131689775, "field 'mTvTopicType'");
        // Each listener is a separate object holding both this binder and the target, so no two
        // views share a listener instance.
        view.setOnClickListener(new TopicCellClickListenerOne(this, target));
        view = (View) finder.findRequiredView(source, 2131689985, "field 'mTvTopicProgress' and method 'onClick'");
        target.mTvTopicProgress = finder.castView(view, 2131689985, "field 'mTvTopicProgress'");
        view.setOnClickListener(new TopicCellClickListenerEleven(this, target));
        view = (View) finder.findRequiredView(source, 2131690008, "field 'mTvTopic' and method 'onClick'");
        target.mTvTopic = finder.castView(view, 2131690008, "field 'mTvTopic'");
        view.setOnClickListener(new TopicCellClickListenerTwelve(this, target));
        view = (View) finder.findRequiredView(source, 2131690009, "field 'mLlTopicMain' and method 'onClick'");
        target.mLlTopicMain = finder.castView(view, 2131690009, "field 'mLlTopicMain'");
        view.setOnClickListener(new TopicCellClickListenerThirteen(this, target));
        view = (View) finder.findRequiredView(source, 2131690382, "field 'mRatingbar' and method 'onClick'");
        target.mRatingbar = finder.castView(view, 2131690382, "field 'mRatingbar'");
        view.setOnClickListener(new TopicCellFirstClick(this, target));
        view = (View) finder.findRequiredView(source, 2131690108, "field 'mTvComments' and method 'onClick'");
        target.mTvComments = finder.castView(view, 2131690108, "field 'mTvComments'");
        view.setOnClickListener(new TopicCellSecondClick(this, target));
        view = (View) finder.findRequiredView(source, 2131690383, "field 'mTvAnswer' and method 'onClick'");
        target.mTvAnswer = finder.castView(view, 2131690383, "field 'mTvAnswer'");
        view.setOnClickListener(new TopicCellThirdClick(this, target));
        view = (View) finder.findRequiredView(source, 2131690384, "field 'mTvTrueAnswer' and method 'onClick'");
        target.mTvTrueAnswer = finder.castView(view, 2131690384, "field 'mTvTrueAnswer'");
        view.setOnClickListener(new TopicCellFourthClick(this, target));
        view = (View) finder.findRequiredView(source, 2131690385, "field 'mTvMyAnswer' and method 'onClick'");
        target.mTvMyAnswer = finder.castView(view, 2131690385, "field 'mTvMyAnswer'");
        view.setOnClickListener(new TopicCellFifthClick(this, target));
        view = (View) finder.findRequiredView(source, 2131690386, "field 'mTvCollectCount' and method 'onClick'");
        target.mTvCollectCount = finder.castView(view, 2131690386, "field 'mTvCollectCount'");
        view.setOnClickListener(new TopicCellClickListenerTwo(this, target));
        view = (View) finder.findRequiredView(source, 2131690387, "field 'mTvWrongRate' and method 'onClick'");
        target.mTvWrongRate = finder.castView(view, 2131690387, "field 'mTvWrongRate'");
        view.setOnClickListener(new TopicCellClickListenerThree(this, target));
        view = (View) finder.findRequiredView(source, 2131690388, "field 'mAnalyse' and method 'onClick'");
        target.mAnalyse = finder.castView(view, 2131690388, "field 'mAnalyse'");
        view.setOnClickListener(new TopicCellClickListenerFour(this, target));
        view = (View) finder.findRequiredView(source, 2131690390, "field 'mTvAnalysis' and method 'onClick'");
        target.mTvAnalysis = finder.castView(view, 2131690390, "field 'mTvAnalysis'");
        view.setOnClickListener(new TopicCellClickListenerFive(this, target));
        view = (View) finder.findRequiredView(source, 2131690391, "field 'mTvAddnote' and method 'onClick'");
        target.mTvAddnote = finder.castView(view, 2131690391, "field 'mTvAddnote'");
        view.setOnClickListener(new TopicCellClickListenerSix(this, target));
        view = (View) finder.findRequiredView(source, 2131690392, "field 'mTvMyNote' and method 'onClick'");
        target.mTvMyNote = finder.castView(view, 2131690392, "field 'mTvMyNote'");
        view.setOnClickListener(new TopicCellClickListenerSeven(this, target));
        view = (View) finder.findRequiredView(source, 2131690389, "field 'mBtnFeedbackError' and method 'onClick'");
        target.mBtnFeedbackError = finder.castView(view, 2131690389, "field 'mBtnFeedbackError'");
        view.setOnClickListener(new TopicCellClickListenerEight(this, target));
        view = (View) finder.findRequiredView(source, 2131690381, "field 'mLlDown' and method 'onClick'");
        target.mLlDown = finder.castView(view, 2131690381, "field 'mLlDown'");
        view.setOnClickListener(new TopicCellClickListenerNine(this, target));
        // This is the last lookup, so a failure here leaves all seventeen earlier fields already
        // assigned.
        view = (View) finder.findRequiredView(source, 2131689610, "field 'mScrollView' and method 'onClick'");
        target.mScrollView = finder.castView(view, 2131689610, "field 'mScrollView'");
        view.setOnClickListener(new TopicCellClickListenerTen(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the target's references are cleared; the listeners set in bind stay attached to the
        // views. The fragment reaches this method through ButterKnife.unbind in onDestroyView.
        target.mTvTopicType = null;
        target.mTvTopicProgress = null;
        target.mTvTopic = null;
        target.mLlTopicMain = null;
        target.mRatingbar = null;
        target.mTvComments = null;
        target.mTvAnswer = null;
        target.mTvTrueAnswer = null;
        target.mTvMyAnswer = null;
        target.mTvCollectCount = null;
        target.mTvWrongRate = null;
        target.mAnalyse = null;
        target.mTvAnalysis = null;
        target.mTvAddnote = null;
        target.mTvMyNote = null;
        target.mBtnFeedbackError = null;
        target.mLlDown = null;
        target.mScrollView = null;
    }
}
