/*
 * Posted by BrightnessDialog.dismissDelayed; closes that dialog when the delay ends.
 */
package com.oblelio.mediaplayer.dialog;

class BrightnessDismissTask implements Runnable {
    final BrightnessDialog dialog;

    BrightnessDismissTask(BrightnessDialog brightnessDialog) {
        this.dialog = brightnessDialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
