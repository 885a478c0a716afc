/*
 * Forwards PlayerGestureListener callbacks to CCVideoView and its screenHelper. Seek, volume and
 * brightness gestures drive the view and their popups this way.
 */
package com.oblelio.mediaplayer.play;

import android.app.Activity;

import com.oblelio.mediaplayer.gesture.PlayerGestureListener;

class GestureListener extends PlayerGestureListener {
    final CCVideoView view;

    GestureListener(CCVideoView cCVideoView, Activity activityL) {

        super(activityL);
        this.view = cCVideoView;
    }

    @Override
    public void beginGesture() {
        // A gesture begins with onStop and prepareForGesture; endGesture later restores the view
        // with finishGesture and restoreAfterGesture.
        view.onStop();
        view.prepareForGesture();
    }

    @Override
    public void endGesture() {
        // The base class's endGesture runs before the view restores itself.
        super.endGesture();

        view.finishGesture();
        view.restoreAfterGesture();
    }

    @Override
    public void seekBy(float percent) {
        // Passes false as the second argument, where SeekBarListener passes true for the same
        // call.
        view.seekToFraction(percent, false);
    }

    @Override
    public void showVolumePercent(int percent) {
        view.screenHelper.showVolume(percent);
    }

    @Override
    public void showBrightnessPercent(int percent) {
        view.screenHelper.showBrightness(percent);
    }

    @Override
    public void onEndVolume() {
        view.screenHelper.dismissVolumePopup();
    }

    @Override
    public void onEndBrightness() {
        view.screenHelper.dismissBrightnessPopup();
    }

    @Override
    public void onEndSeek() {
        view.releaseScreenHelper();
    }

    @Override
    public void onDoubleTapped() {
    }

}
