/*
 * Single hook that PopupManager calls at the start of each show.
 */
package com.oblelio.mediaplayer.popupcontrol;

public interface DismissCallback {
    void onDismiss();
}
