/*
 * Binds TestPaperActivity's toolbar, pager and two tab labels to its fields, and gives each tab
 * its own click listener built from this binder and the target. unbind clears the four fields but
 * leaves the tab listeners on the views.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class TestPaperActivity$$ViewBinder<T extends TestPaperActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.vp_testpaper, "field 'mViewPager'"), R.id.vp_testpaper, "field 'mViewPager'");
        // The same lookup feeds both the field and the click listener; it throws if the id is
        // absent.
        view = finder.findRequiredView(source, R.id.tv_tab_daily, "field 'mTvTabDaily' and method 'onClick'");
        target.mTvTabDaily = finder.castView(view, R.id.tv_tab_daily, "field 'mTvTabDaily'");
        view.setOnClickListener(new TestPaperClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.tv_tab_over, "field 'mTvTabOver' and method 'onClick'");
        target.mTvTabOver = finder.castView(view, R.id.tv_tab_over, "field 'mTvTabOver'");
        view.setOnClickListener(new TestPaperClickListener2(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mTvTabDaily = null;
        target.mTvTabOver = null;
        target.mViewPager = null;
    }
}
