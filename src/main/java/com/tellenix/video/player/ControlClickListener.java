/*
 * Routes clicks on the play/pause image, back button, ratio button and definition button to
 * actions on VideoPlayerActivity. The buttons are told apart by the view ids that bindViews uses
 * to find them.
 */
package com.tellenix.video.player;

import android.util.Log;
import android.view.View;

import com.tellenix.util.LogUtil2;

import java.io.IOException;

class ControlClickListener implements View.OnClickListener {
    final VideoPlayerActivity activity;

    ControlClickListener(final VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        // Play/pause image: nothing happens until the player reports prepared. For a local file
        // that is not playing, prepare is called again first, and any exception it throws is only
        // logged.
        if (id == 2131689945) {
            if (this.activity.prepared) {
                if (this.activity.localPlay && !this.activity.mediaPlayer.isPlaying()) {
                    try {
                        this.activity.mediaPlayer.prepare();
                    }
                    catch (IllegalArgumentException ex) {
                        LogUtil2.e("player error", ex.getMessage());
                    }
                    catch (SecurityException ex) {
                        Log.e("player error", ex.getMessage());
                    }
                    catch (IllegalStateException ex) {
                        Log.e("player error", "" + ex);
                    }
                    catch (IOException ex) {
                        Log.e("player error", "" + ex);
                    }
                }
                // Runs even when the prepare call above failed.
                this.activity.togglePlayPause();
            }
        }
        else if (id == 2131689940) {
            // Back button: closes the activity, and onDestroy releases the player.
            this.activity.finish();
        }
        else if (id == 2131689951) {
            // Ratio and definition buttons open their SelectionDialog anchored to the clicked
            // view. The definition dialog exists only after initDefinitionDialog has run in
            // onPrepared.
            this.activity.ratioDialog.show(view);
        }
        else if (id == 2131689942) {
            this.activity.definitionDialog.show(view);
        }
    }
}
