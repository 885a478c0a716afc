/*
 * Receives debounced clicks on the fullscreen switch for the view binder and passes each to
 * TopicSettingPopupWindow.onClick; it also keeps the binder that created it.
 */
package com.tellenix.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FullscreenClickListener extends DebouncingOnClickListener {
  FullscreenClickListener(final TopicSettingPopupWindow$$ViewBinder binder,
      final TopicSettingPopupWindow target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.onClick(p0);
  }

  final TopicSettingPopupWindow$$ViewBinder binder;

  final TopicSettingPopupWindow target;
}
