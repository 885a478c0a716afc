/*
 * Negative-button handler for TopicListFragment's share-to-unlock dialog; it does nothing, and the
 * AlertDialog dismisses itself after the click.
 */
package com.tellenix.ui.fragment;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final TopicListFragment fragment;

    CancelDialogClickListener(TopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
