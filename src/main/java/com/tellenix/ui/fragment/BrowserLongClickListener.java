/*
 * Decides whether a long press on BrowserSimpleFragment's web view is consumed: returning true
 * when the view is not long-clickable stops any further long-press handling.
 */
package com.tellenix.ui.fragment;

import android.view.View;

class BrowserLongClickListener implements View.OnLongClickListener {
    final BrowserSimpleFragment fragment;

    BrowserLongClickListener(BrowserSimpleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        return !this.fragment.mWebView.isLongClickable();
    }
}
