/*
 * When the control bar is dismissed, hides the center play button and, if it is visible, the
 * progress layout; with no center button nothing happens.
 */
package com.oblelio.mediaplayer.play;

import com.oblelio.mediaplayer.popupcontrol.DismissCallback;

class ControlBarListener implements DismissCallback {
    final CCVideoView view;

    ControlBarListener(CCVideoView view) {
        this.view = view;
    }

    @Override
    public void onDismiss() {
        if (view.playCenterButton != null) {
            view.hidePlayCenterButton();
            if (view.progressLayout != null && view.progressLayout.isShown())
                view.progressLayout.hide();
        }
    }
}
