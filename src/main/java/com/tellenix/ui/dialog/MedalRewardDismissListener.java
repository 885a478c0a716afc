/*
 * Animation listener that closes MedalRewardDialog when the animation it is attached to ends;
 * start and repeat events do nothing.
 */
package com.tellenix.ui.dialog;

import android.view.animation.Animation;

class MedalRewardDismissListener implements Animation.AnimationListener {
    final MedalRewardDialog dialog;

    MedalRewardDismissListener(MedalRewardDialog medalRewardDialog) {
        dialog = medalRewardDialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Dismissing at the end lets the whole animation play before the dialog goes away.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
