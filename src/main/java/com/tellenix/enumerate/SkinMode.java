/*
 * Holds the two skin modes for the topic screen. saveSkinMode stores the mode's name under the
 * TopicSkinMode preference key, and switchSkin applies the matching theme to an activity.
 */
package com.tellenix.enumerate;

import android.app.Activity;

import com.tellenix.R;
import com.tellenix.util.PreferenceHelper;

/**
 * 皮肤类型:
 * 1. Night
 * 2. Day
 */
public enum SkinMode {
    Night, Day;

    public static void saveSkinMode(Activity activity, SkinMode skinMode) {
        PreferenceHelper.putString2("TopicSkinMode", skinMode.name());
    }

    public static void switchSkin(Activity activity, SkinMode skinMode) {

        // Every mode other than Night gets the day theme; setTheme takes effect only if it runs
        // before the activity's views are inflated.
        switch (skinMode) {
            case Night:
                activity.setTheme(R.style.TopicNightTheme);
                break;
            default:
                activity.setTheme(R.style.TopicDayTheme);
        }

    }


    public boolean isNightMode() {
        return this == Night;
    }
}
