/*
 * Delayed task that dismisses its popup only if no cancelDismiss has cleared the flag since the
 * task was posted.
 */
package com.oblelio.mediaplayer.popup;

class DismissRunnable implements Runnable {
    final BasePopupWindow owner;

    DismissRunnable(BasePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.dismissScheduled) {
            owner.dismiss();
        }

    }
}
