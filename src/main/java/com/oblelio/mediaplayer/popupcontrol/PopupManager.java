/*
 * Keeps at most one of the volume, brightness and seek popups alive over a shared anchor view.
 * Each show call notifies the dismiss listener and creates its popup if needed. It then dismisses
 * and drops the other two through dismissOthers before updating its own. The dismiss methods drop
 * the reference at once, so the next show builds a fresh popup. Volume and brightness close on
 * their timers, while seek closes immediately.
 */
package com.oblelio.mediaplayer.popupcontrol;

import android.view.View;

import com.oblelio.mediaplayer.popup.BrightnessPopup;
import com.oblelio.mediaplayer.popup.CenteredPopup;
import com.oblelio.mediaplayer.popup.SeekPopup;
import com.oblelio.mediaplayer.popup.VolumePopup;

public class PopupManager {

    private View anchor;

    private DismissCallback dismissListener;

    private VolumePopup volumePopup;
    private BrightnessPopup brightnessPopup;
    private SeekPopup seekPopup;

    public PopupManager(View anchor) {
        this.anchor = anchor;
    }

    /**
     * Runs first in every show call, before any popup changes.
     */
    private void notifyDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public PopupManager setDismissListener(DismissCallback dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * The popup is left to close on its own timer and the reference is dropped, so dismissOthers
     * can no longer reach it and the next showVolume builds a new instance.
     */
    public void dismissVolumePopup() {

        if (volumePopup != null && volumePopup.isShowing()) {
            volumePopup.scheduleDismiss();
        }
        volumePopup = null;
    }

    /**
     * For example, showVolume after showSeek closes the seek popup and nulls its field before
     * updating the volume popup.
     */
    public void showVolume(int volumePercent) {
        notifyDismiss();
        if (volumePopup == null) {
            volumePopup = new VolumePopup(anchor.getContext());
        }
        dismissOthers(volumePopup);
        volumePopup.showProgress(anchor, volumePercent);
    }

    public void showSeek(long duration, long oldSeek, long newSeek) {
        notifyDismiss();
        if (seekPopup == null) {
            seekPopup = new SeekPopup(anchor.getContext());
        }
        dismissOthers(seekPopup);
        seekPopup.showSeek(anchor, duration, oldSeek, newSeek);
    }

    /**
     * Compares by identity, so passing null closes and clears all three.
     */
    public void dismissOthers(CenteredPopup popup) {
        if (popup != seekPopup) {
            if (seekPopup != null) seekPopup.dismiss();
            seekPopup = null;
        }
        if (popup != brightnessPopup) {
            if (brightnessPopup != null) {
                brightnessPopup.dismiss();
            }
            brightnessPopup = null;
        }
        if (popup != volumePopup) {
            if (volumePopup != null) {
                volumePopup.dismiss();
            }
            volumePopup = null;
        }
    }

    /**
     * Like dismissVolumePopup: the popup closes after its delay and the next showBrightness
     * creates a new one.
     */
    public void dismissBrightnessPopup() {
        if (brightnessPopup != null && brightnessPopup.isShowing()) {
            brightnessPopup.scheduleDismiss();
        }
        brightnessPopup = null;
    }

    public void showBrightness(int brightnessPercent) {
        notifyDismiss();
        if (brightnessPopup == null) {
            brightnessPopup = new BrightnessPopup(anchor.getContext());
        }
        dismissOthers(brightnessPopup);
        brightnessPopup.showProgress(anchor, brightnessPercent);
    }

    /**
     * Unlike the volume and brightness variants, the seek popup closes at once instead of on a
     * timer.
     */
    public void dismissSeekPopup() {

        if (seekPopup != null && seekPopup.isShowing()) {
            seekPopup.dismiss();
        }
        seekPopup = null;
    }
}
