/*
 * Timer task that clears DoubleBackExiter's pressedOnce and marks its exit window expired.
 */
package com.tellenix.util.tools;

import java.util.TimerTask;

class ResetBackPressTask extends TimerTask {
	final DoubleBackExiter owner;

	ResetBackPressTask(DoubleBackExiter owner) {
		this.owner = owner;
	}

	public void run() {
		owner.pressedOnce = false;
		owner.exitWindowExpired = true;
	}
}
