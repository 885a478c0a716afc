/*
 * Handles debounced clicks on the first row set up by the view binder, forwarding each clicked
 * view to TopicSettingPopupWindow.onClick; it also holds the creating binder.
 */
package com.tellenix.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LineOneClickListener extends DebouncingOnClickListener {
  LineOneClickListener(final TopicSettingPopupWindow$$ViewBinder binder,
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
