/*
 * ButterKnife's DebouncingOnClickListener decides which clicks reach doClick. Each click that does
 * is passed with its view to the popup window's onClick, so one handler there serves every view
 * given this listener.
 */
package com.tellenix.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the settings panel layout, handed to the popup window's onClick.
 */
class RelativeLayoutClickListener extends DebouncingOnClickListener {
    final TopicSettingPopupWindow$$ViewBinder binder;
    final TopicSettingPopupWindow target;

    RelativeLayoutClickListener(TopicSettingPopupWindow$$ViewBinder binder, TopicSettingPopupWindow target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
