/*
 * Runnable that shows a toast with the given message for the given activity.
 */
package com.tellenix.util.tools;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

final class ShowToastRunnable implements Runnable {
	final Activity activity;
	final String message;
	final boolean longDuration;

	ShowToastRunnable(Activity activity, String message, boolean longDuration) {
		this.activity = activity;
		this.message = message;
		this.longDuration = longDuration;
	}

	public void run() {
		// The duration is always short whatever longDuration is; the flag only changes the
		// placement.
		Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
		// the flag centers the toast on screen
		if (longDuration)
			toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
