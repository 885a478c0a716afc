/*
 * Handles a pick in the definition dialog. It switches the DWMediaPlayer to the chosen definition
 * and records the current position and play state, so that onPrepared can resume from the same
 * point.
 */
package com.tellenix.video.player;

import android.view.View;

import com.tellenix.util.LogUtil2;
import com.tellenix.video.view.OnItemSelectListener;

import java.io.IOException;

class DefinitionSelectListener implements OnItemSelectListener {
    final VideoPlayerActivity activity;

    DefinitionSelectListener(final VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final int index) {
        try {
            this.activity.definitionIndex = index;
            // definitionNames is built from the same map's keys in initDefinitionDialog, so the
            // picked index leads back to that name's definition value.
            final int definition = this.activity.definitions.get(this.activity.definitionNames[index]);
            if (this.activity.prepared) {
                // Saved only while prepared. onPrepared later seeks to seekPosition and starts
                // playback again unless wasPlayingBeforePause is false.
                this.activity.seekPosition = this.activity.mediaPlayer.getCurrentPosition();
                this.activity.wasPlayingBeforePause = this.activity.mediaPlayer.isPlaying();
            }
            this.activity.setControlsVisibility(8, false);
            this.activity.loadingBar.setVisibility(View.VISIBLE);
            this.activity.mediaPlayer.reset();
            this.activity.mediaPlayer.setDefinition(this.activity.getApplicationContext(), definition);
        }catch (IOException ex) {
            LogUtil2.d("player error", ex);
            this.activity.loadingBar.setVisibility(View.GONE);
            this.activity.setControlsVisibility(View.VISIBLE, false);
        }
    }
}
