/*
 * Runs after a delay to close the video list popup. It acts only while the activity is not
 * finishing and the popup is still showing; otherwise it does nothing.
 */
package com.oblelio.mediaplayer.play;

class DismissDialogRunnable implements Runnable {
    final AnimationEndListener parent;

    DismissDialogRunnable(AnimationEndListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.view.activity!=null && !parent.view.activity.isFinishing() &&parent.view.videoListPopup != null && parent.view.videoListPopup.isShowing())
            parent.view.videoListPopup.dismiss();
    }
}
