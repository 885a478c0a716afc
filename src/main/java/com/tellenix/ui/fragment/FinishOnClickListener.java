package com.tellenix.ui.fragment;

import android.content.DialogInterface;

/**
 * Closes the hosting activity when the error dialog's button is pressed.
 */
class FinishOnClickListener implements DialogInterface.OnClickListener {
    final PlayErrorHandler handler;

    FinishOnClickListener(PlayErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.fragment.getActivity().finish();
    }
}
