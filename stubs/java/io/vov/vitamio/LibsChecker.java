// Stand-in for the outside Vitamio SDK, which can't be had; its player hands on to android.media.MediaPlayer, so there are no native libraries to check.
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {
    /**
     * The real check unpacks the native decoders and returns false while it does; here they are always ready.
     */
    public static boolean checkVitamioLibs(Activity activity) {
        // Unlike Vitamio, whose check then opens its unpacking screen and finishes the calling
        // activity, this check never opens a screen and never finishes the caller.
        return true;
    }
}
