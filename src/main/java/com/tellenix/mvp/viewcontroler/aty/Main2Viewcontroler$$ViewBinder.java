/*
 * ButterKnife binder for Main2Viewcontroler. bind looks up the pager and the tab layout by view id
 * in the source and casts them into the target's fields, failing if either view is absent. unbind
 * clears both fields so they no longer hold the views.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class Main2Viewcontroler$$ViewBinder<T extends Main2Viewcontroler> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689688, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, 2131689688, "field 'mViewpager'");
    view = finder.findRequiredView(source, 2131689689, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, 2131689689, "field 'mTabLayout'");
  }

  @Override public void unbind(T target) {
    target.mViewpager = null;
    target.mTabLayout = null;
  }
}
