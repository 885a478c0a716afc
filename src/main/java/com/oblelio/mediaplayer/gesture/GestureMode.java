/*
 * Which adjustment a drag is driving; None means not yet decided.
 */
package com.oblelio.mediaplayer.gesture;

public enum GestureMode {
    None, ChangeVolume, ChangeBrightness, SeekProgress;

    public boolean isNone() {
        return equals(None);
    }
}
