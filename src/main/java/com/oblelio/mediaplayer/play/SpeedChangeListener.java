/*
 * On a speed change, passes the new speed to viewChangeListener and shows a tip formatted with
 * that speed.
 */
package com.oblelio.mediaplayer.play;

import com.oblelio.ccvideo.R;

class SpeedChangeListener implements com.oblelio.mediaplayer.view.SpeedChangeListener {
    final CCVideoView view;

    SpeedChangeListener(CCVideoView cCVideoView) {
        this.view = cCVideoView;
    }

    @Override
    public void onSpeedChanged(float speed) {
        view.viewChangeListener.onSpeedChanged(speed);
        view.showTip(view.getContext().getString(R.string.changeSpeed,speed), 3000);
    }
}
