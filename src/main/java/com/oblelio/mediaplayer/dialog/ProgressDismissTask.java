/*
 * Posted by ProgressDialog2.dismissDelayed; closes that dialog when run.
 */
package com.oblelio.mediaplayer.dialog;

class ProgressDismissTask implements Runnable {
    final ProgressDialog2 dialog;

    ProgressDismissTask(ProgressDialog2 progressDialog) {
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
