/*
 * ButterKnife binder that fills the seven view fields of MediaPlayViewcontroler. bind finds each
 * required view by its id in the source, failing with the quoted field name if one is missing, and
 * casts it to the field's type. unbind sets all seven back to null.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MediaPlayViewcontroler$$ViewBinder<T extends MediaPlayViewcontroler> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The tab layout uses the same view id as the tab layout in Main2Viewcontroler, so both
    // screens' layouts give their tab strip that id.
    view = finder.findRequiredView(source, 2131689689, "field 'mTablayout'");
    target.mTablayout = finder.castView(view, 2131689689, "field 'mTablayout'");
    view = finder.findRequiredView(source, 2131689657, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, 2131689657, "field 'mViewpager'");
    // mLlBottom is a LinearLayout and is separate from the RelativeLayout bottomPanel, which the
    // controller looks up by hand in bindData.
    view = finder.findRequiredView(source, 2131689694, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, 2131689694, "field 'mLlBottom'");
    view = finder.findRequiredView(source, 2131689802, "field 'mLlQqConsult'");
    target.mLlQqConsult = finder.castView(view, 2131689802, "field 'mLlQqConsult'");
    view = finder.findRequiredView(source, 2131689803, "field 'mLlTelConsult'");
    target.mLlTelConsult = finder.castView(view, 2131689803, "field 'mLlTelConsult'");
    view = finder.findRequiredView(source, 2131689805, "field 'mLlBuy'");
    target.mLlBuy = finder.castView(view, 2131689805, "field 'mLlBuy'");
    view = finder.findRequiredView(source, 2131689806, "field 'mTvBuyText'");
    target.mTvBuyText = finder.castView(view, 2131689806, "field 'mTvBuyText'");
  }

  @Override public void unbind(T target) {
    target.mTablayout = null;
    target.mViewpager = null;
    target.mLlBottom = null;
    target.mLlQqConsult = null;
    target.mLlTelConsult = null;
    target.mLlBuy = null;
    target.mTvBuyText = null;
  }
}
