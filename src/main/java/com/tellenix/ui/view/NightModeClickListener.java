/*
 * Forwards debounced clicks from the night-mode switch to TopicSettingPopupWindow.onClick, as
 * installed by the view binder, which it keeps a reference to.
 */
package com.tellenix.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NightModeClickListener extends DebouncingOnClickListener {
  NightModeClickListener(final TopicSettingPopupWindow$$ViewBinder binder,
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
