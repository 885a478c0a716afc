/*
 * Connects each view field of MyCourseViewConntroler to the view with the matching resource id in
 * source, and clears those fields again. bind looks up every view as required, casts it to the
 * field's type and assigns it. Only the buy-course text view also gets a click listener. unbind
 * nulls the same nine fields, so any use of them after unbind needs a new bind.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * 用于辅助 {@link com.tellenix.mvp.viewcontroler.aty.MyCourseViewConntroler} 建立View绑定关系
 *
 */
public class MyCourseViewConntroler$$ViewBinder<T extends MyCourseViewConntroler> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup. Each description string names the
        // field, so a missing view can be reported against it.
        View view;
        view = (View) finder.findRequiredView(source, 2131689639, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, 2131689639, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, 2131689902, "field 'mExpandablelistview'");
        target.mExpandablelistview = finder.castView(view, 2131689902, "field 'mExpandablelistview'");
        view = (View) finder.findRequiredView(source, 2131690196, "field 'mLlSuccessview'");
        target.mLlSuccessview = finder.castView(view, 2131690196, "field 'mLlSuccessview'");
        view = (View) finder.findRequiredView(source, 2131690036, "field 'mTvError'");
        target.mTvError = finder.castView(view, 2131690036, "field 'mTvError'");
        view = (View) finder.findRequiredView(source, 2131690235, "field 'mRlNetError'");
        target.mRlNetError = finder.castView(view, 2131690235, "field 'mRlNetError'");
        view = (View) finder.findRequiredView(source, 2131690233, "field 'mTvBuyCourseTip'");
        target.mTvBuyCourseTip = finder.castView(view, 2131690233, "field 'mTvBuyCourseTip'");
        // The description names both the field and onClick because this view is also wired for
        // clicks. Its listener is built from this binder and the target.
        view = (View) finder.findRequiredView(source, 2131690234, "field 'mTvBugCourse' and method 'onClick'");
        target.mTvBugCourse = finder.castView(view, 2131690234, "field 'mTvBugCourse'");
        view.setOnClickListener(new MyCourseClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131690232, "field 'mRlEmpty'");
        target.mRlEmpty = finder.castView(view, 2131690232, "field 'mRlEmpty'");
        view = (View) finder.findRequiredView(source, 2131690195, "field 'mSwipeRefreshPage'");
        target.mSwipeRefreshPage = finder.castView(view, 2131690195, "field 'mSwipeRefreshPage'");
    }

    @Override
    public void unbind(T target) {
        // Only the references are cleared; the click listener set in bind stays on its view.
        target.mToolbar = null;
        target.mExpandablelistview = null;
        target.mLlSuccessview = null;
        target.mTvError = null;
        target.mRlNetError = null;
        target.mTvBuyCourseTip = null;
        target.mTvBugCourse = null;
        target.mRlEmpty = null;
        target.mSwipeRefreshPage = null;
    }
}
