/*
 * On click, notifies viewChangeListener of the exit and hides the controls. It leaves full screen
 * only when the screen mode is Both and the view is currently full screen.
 */
package com.oblelio.mediaplayer.play;

import android.view.View;

import com.oblelio.mediaplayer.model.ScreenMode;

class FullScreenClickListener implements View.OnClickListener {
    final CCVideoView view;

    FullScreenClickListener(CCVideoView console) {
        this.view = console;
    }

    @Override
    public void onClick(View v) {
        view.viewChangeListener.onExitClicked();
        view.controlLayout.hide();
        if(view.screenMode == ScreenMode.Both && view.fullScreen) {
            view.setFullScreen(false);
        }

    }
}
