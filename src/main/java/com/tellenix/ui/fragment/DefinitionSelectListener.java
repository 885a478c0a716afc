package com.tellenix.ui.fragment;

import android.view.View;

import java.io.IOException;

import com.tellenix.util.LogUtil2;
import com.tellenix.video.view.OnItemSelectListener;

class DefinitionSelectListener implements OnItemSelectListener {
    final PlayerFragment fragment;

    DefinitionSelectListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Position and play state are saved only when playback is prepared. Selections made before
     * that keep the earlier saved values.
     */
    @Override
    public void onItemSelected(int which) {
        try {
            fragment.selectedDefinition = which;
            // The name at which must be a key of definitionMap, or unboxing the missing value
            // throws.
            int selectedVid = fragment.definitionMap.get(fragment.definitionNames[which]);
            if (fragment.isPrepared) {
                fragment.savedPosition = fragment.mediaPlayer.getCurrentPosition();

                if (fragment.mediaPlayer.isPlaying()) {
                    fragment.wasPlaying = true;
                } else {
                    fragment.wasPlaying = false;
                }
            }

            fragment.setControllerVisibility(View.GONE, false);
            fragment.loadingView.setVisibility(View.VISIBLE);

            // The player is reset before the new definition is set. An IOException is only logged.
            fragment.mediaPlayer.reset();
            fragment.mediaPlayer.setDefinition(fragment.getActivity().getApplicationContext(), selectedVid);
        } catch (IOException e) {
            LogUtil2.log("player error", e.getMessage());
        }
    }
}
