/*
 * Posted by VolumeDialog.dismissDelayed; dismisses that dialog when run.
 */
package com.oblelio.mediaplayer.dialog;

class VolumeDismissTask implements Runnable {
    final VolumeDialog dialog;

    VolumeDismissTask(VolumeDialog volumeDialog) {
        this.dialog = volumeDialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
