/*
 * Butter Knife debounced click listener that sends accepted clicks on to
 * TopicSettingPopupWindow.onClick, so a repeat tap before the re-enable post is dropped.
 */
package com.tellenix.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicSettingClickListener2 extends DebouncingOnClickListener {
  final TopicSettingPopupWindow$$ViewBinder binder;
  final TopicSettingPopupWindow window;

  TopicSettingClickListener2(TopicSettingPopupWindow$$ViewBinder binder, TopicSettingPopupWindow window) {
    this.binder = binder;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.onClick(view);
  }
}
