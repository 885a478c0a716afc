// Stand-in for the outside Vitamio SDK, which can't be had (its player hands on to android.media.MediaPlayer); this logs through android.util.Log.
package io.vov.vitamio.utils;

public class Log {
    private static final String TAG = "Vitamio";

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
