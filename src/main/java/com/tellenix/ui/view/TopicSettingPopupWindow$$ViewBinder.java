/*
 * Connects TopicSettingPopupWindow to its layout for ButterKnife: bind finds seven required views
 * under source by id, stores each in the matching target field, and attaches to each a separate
 * debouncing listener that calls target.onClick. A missing view makes findRequiredView fail with
 * the quoted field description. unbind clears the seven fields but leaves the listeners on the
 * views.
 */
package com.tellenix.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.tellenix.SANJIGGYINGYANGSHI.R;

public class TopicSettingPopupWindow$$ViewBinder<T extends TopicSettingPopupWindow> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root passed to ButterKnife.bind, and every id is looked up beneath it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view variable is reused, so each listener must be set before the next lookup
    // replaces it.
    view = finder.findRequiredView(source, R.id.switch_fullscreen, "field 'mSwitchFullscreen' and method 'onClick'");
    target.mSwitchFullscreen = finder.castView(view, R.id.switch_fullscreen, "field 'mSwitchFullscreen'");
    view.setOnClickListener(new FullscreenClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_line1, "field 'mLlLine1' and method 'onClick'");
    target.mLlLine1 = finder.castView(view, R.id.ll_line1, "field 'mLlLine1'");
    view.setOnClickListener(new LineOneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.switch_night_mode, "field 'mSwitchNightMode' and method 'onClick'");
    target.mSwitchNightMode = finder.castView(view, R.id.switch_night_mode, "field 'mSwitchNightMode'");
    view.setOnClickListener(new NightModeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_line2, "field 'mLlLine2' and method 'onClick'");
    target.mLlLine2 = finder.castView(view, R.id.ll_line2, "field 'mLlLine2'");
    view.setOnClickListener(new LineTwoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_line3, "field 'mLlLine3' and method 'onClick'");
    target.mLlLine3 = finder.castView(view, R.id.ll_line3, "field 'mLlLine3'");
    view.setOnClickListener(new LineThreeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_line4, "field 'mLlLine4' and method 'onClick'");
    target.mLlLine4 = finder.castView(view, R.id.ll_line4, "field 'mLlLine4'");
    view.setOnClickListener(new LineFourClickListener(this, target));
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'mRelativeLayout' and method 'onClick'");
    target.mRelativeLayout = finder.castView(view, R.id.relativeLayout, "field 'mRelativeLayout'");
    view.setOnClickListener(new RelativeLayoutClickListener(this, target));
  }

  /**
   * The listeners keep referencing target after this, for as long as the views live.
   */
  @Override public void unbind(T target) {
    target.mSwitchFullscreen = null;
    target.mLlLine1 = null;
    target.mSwitchNightMode = null;
    target.mLlLine2 = null;
    target.mLlLine3 = null;
    target.mLlLine4 = null;
    target.mRelativeLayout = null;
  }
}
