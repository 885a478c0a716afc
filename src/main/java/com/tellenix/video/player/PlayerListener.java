/*
 * Single-method callback through which a PlayerEvent is passed to onEvent.
 */
package com.tellenix.video.player;

public interface PlayerListener {

	public void onEvent(PlayerEvent event);

}
