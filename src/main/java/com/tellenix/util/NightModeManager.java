/*
 * Forces an activity's resources into day or night UI mode and remembers the choice. A constructor
 * holds the activity weakly, picks a starting mode, applies it by rewriting the night bits of the
 * resource configuration, and then sets the activity theme. Toggling or switching applies the new
 * mode, saves it when preferences were loaded, and recreates the activity. The current mode is a
 * static field shared by all instances, so once it is set it wins over the start mode passed to
 * later instances.
 */
package com.tellenix.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

public class NightModeManager {

	// night mode state is stored in shared prefs with this key
	private static final String PREF_KEY_NIGHT_MODE = "nightModeState";

	// current night mode state (Configuration.UI_MODE_NIGHT_X)
	private static int nightMode = 0;

	private WeakReference<Activity> activityRef;
	private SharedPreferences prefs;

	public NightModeManager(Activity activity, final int activityThemeId) {
		// Keeps only the night bits of uiMode, for example UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
		final int configNightMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// Uses the stored mode when one exists; otherwise it falls back to the system's current
		// night bits.
		initialize(activity, activityThemeId, prefs.getInt(PREF_KEY_NIGHT_MODE, configNightMode));
	}

	/**
	 * This form never loads prefs, so modes applied through it are not saved.
	 */
	public NightModeManager(Activity activity, final int activityThemeId, final int startNightMode) {
		initialize(activity, activityThemeId, startNightMode);
	}

	private void applyNightMode(int nightModeState) {
		Activity activity = activityRef.get();
		if (null == activity) throw new IllegalStateException("Activity went away?");

		Configuration config = new Configuration(activity.getResources().getConfiguration());
		config.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK; // zero out the field
		config.uiMode |= nightModeState; // apply requested setting
		// Later resource lookups see the new mode; the switch methods recreate the activity after
		// this so its views are rebuilt under it.
		activity.getResources().updateConfiguration(config, null);
		nightMode = nightModeState;

		if (null != prefs) {
			prefs.edit().putInt(PREF_KEY_NIGHT_MODE, nightMode).apply();
		}
	}

	private void initialize(final Activity activity, final int activityThemeId, final int startNightMode) {
		activityRef = new WeakReference<Activity>(activity);

		// set the initial night mode state if it hasn't been set already
		if (nightMode == 0) {
			nightMode = startNightMode;
		}
		// Applies the mode on every construction, even when the static mode was already set, so
		// each new activity picks it up.
		applyNightMode(nightMode);

		// setTheme affects only views inflated afterwards, so construct this before the activity
		// calls setContentView.
		activity.setTheme(activityThemeId);
	}

	public static int getNightMode() {
		return nightMode;
	}

	/**
	 * True only when the stored mode equals UI_MODE_NIGHT_YES; 0 (undefined) counts as day.
	 */
	public boolean isNightMode() {
		return nightMode != Configuration.UI_MODE_NIGHT_NO
				&& nightMode == Configuration.UI_MODE_NIGHT_YES;
	}

	/**
	 * Any mode other than YES, including 0, switches to night.
	 */
	public void toggleNightMode() {
		if (nightMode == Configuration.UI_MODE_NIGHT_YES)
			switchToDay();
		else
			switchToNight();
	}
	
	public void switchToDay() {
		applyNightMode(Configuration.UI_MODE_NIGHT_NO);
		// If the activity has been collected, applyNightMode throws IllegalStateException before
		// this line is reached.
		activityRef.get().recreate();
	}
	
	public void switchToNight() {
		applyNightMode(Configuration.UI_MODE_NIGHT_YES);
		activityRef.get().recreate();
	}

}
