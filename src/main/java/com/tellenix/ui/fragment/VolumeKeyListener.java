package com.tellenix.ui.fragment;

import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

/**
 * Keeps the volume bar in step with the hardware volume keys. It always returns false so the key
 * still reaches the system.
 */
class VolumeKeyListener implements View.OnKeyListener {
    final PlayerFragment fragment;

    VolumeKeyListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            int currentVolume = fragment.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (fragment.volume != currentVolume) {
                fragment.volume = currentVolume;
                fragment.volumeBar.setProgress(fragment.volume);
            }

            // Controls are shown only once playback is prepared.
            if (fragment.isPrepared) {
                fragment.setControllerVisibility(View.VISIBLE, true);
            }
        }

        return false;
    }
}
