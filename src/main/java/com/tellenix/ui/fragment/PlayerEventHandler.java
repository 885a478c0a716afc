package com.tellenix.ui.fragment;

import com.tellenix.video.player.PlayerEvent;
import com.tellenix.video.player.PlayerListener;

/**
 * Passes every player event, together with the owning fragment, to PlayerFragment's static
 * onPlayerEvent.
 */
class PlayerEventHandler implements PlayerListener {
    final PlayerFragment fragment;

    PlayerEventHandler(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(PlayerEvent event) {
        PlayerFragment.onPlayerEvent(fragment, event);
    }
}
