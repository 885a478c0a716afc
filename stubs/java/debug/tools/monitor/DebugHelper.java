// Stand-in for the outside debug-monitor SDK, which cannot be had; it does nothing remote.
package debug.tools.monitor;

import android.app.Application;

public class DebugHelper {

    public static void init(Application application) {
        // no monitor to attach without the outside SDK
    }
}
