// Plain stand-in for the outside Vitamio video SDK, which can't be had; the real init loads native libraries, here there are none to load.
package io.vov.vitamio;

import android.content.Context;

public class CCVideoSoLibsEngine {
    public static void init(Context context) {
    }
}
