/*
 * Closes the player activity when the user confirms the error alert from PlayerMessageHandler.
 * Cancelling the alert leaves the activity open.
 */
package com.tellenix.video.player;

import com.tellenix.util.tools.AlertCallback;

class ErrorDialogCallback implements AlertCallback {
    final PlayerMessageHandler parentHandler;

    ErrorDialogCallback(final PlayerMessageHandler parentHandler) {
        this.parentHandler = parentHandler;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        this.parentHandler.activity.finish();
    }
}
