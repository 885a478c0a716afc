/*
 * Closes MedalWallDialog once the attached animation finishes; the start and repeat callbacks are
 * left empty.
 */
package com.tellenix.ui.dialog;

import android.view.animation.Animation;

class MedalWallDismissListener implements Animation.AnimationListener {
    final MedalWallDialog dialog;

    MedalWallDismissListener(MedalWallDialog medalWallDialog) {
        dialog = medalWallDialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Dismissal waits for the animation's end so the animation finishes on screen before the
     * dialog is removed.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
