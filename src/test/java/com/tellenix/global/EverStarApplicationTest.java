/*
 * Checks that starting the application under Robolectric fills its static globals: the context, a
 * main-thread handler, the shared UserInfo, the community SDK and the crash handler. It then
 * checks the SDK token.
 */
package com.tellenix.global;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EverStarApplicationTest {

    @Test
    public void onCreateSetsUpTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof EverStarApplication);
        assertSame(app, EverStarApplication.context);
        assertSame(Looper.getMainLooper(), EverStarApplication.handler.getLooper());
        assertSame(UserInfo.getInstance(), EverStarApplication.userInfo);
        assertNotNull(EverStarApplication.communitySDK);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        // The token arrives asynchronously, so the test polls up to 50 times at 20 ms intervals,
        // about one second, before checking it.
        for (int i = 0; i < 50 && EverStarApplication.sdkToken == null; i++) {
            Thread.sleep(20);
        }
        assertTrue(EverStarApplication.sdkToken.contains("SANJIGGYINGYANGSHI"));
    }
}
