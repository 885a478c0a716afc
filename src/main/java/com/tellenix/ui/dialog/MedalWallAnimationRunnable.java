/*
 * Starts the frame animation set as the background of the dialog's mIvMedalNone view whenever the
 * runnable runs.
 */
package com.tellenix.ui.dialog;

import android.graphics.drawable.AnimationDrawable;

class MedalWallAnimationRunnable implements Runnable {
    final MedalWallDialog dialog;

    MedalWallAnimationRunnable(MedalWallDialog medalWallDialog) {
        dialog = medalWallDialog;
    }

    @Override
    public void run() {
        // Throws ClassCastException unless that background drawable is an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) dialog.mIvMedalNone.getBackground();
        animationDrawable.start();
    }
}
