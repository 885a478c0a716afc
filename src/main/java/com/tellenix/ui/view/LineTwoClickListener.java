/*
 * Relays a debounced click from a bound view to the target popup window's onClick; the ButterKnife
 * base class suppresses rapid repeat clicks before doClick runs.
 */
package com.tellenix.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on a settings row, handed to the popup window's onClick.
 */
class LineTwoClickListener extends DebouncingOnClickListener {
    final TopicSettingPopupWindow$$ViewBinder binder;
    final TopicSettingPopupWindow target;

    LineTwoClickListener(TopicSettingPopupWindow$$ViewBinder binder, TopicSettingPopupWindow target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through, so target.onClick tells rows apart by view.
        target.onClick(view);
    }
}
