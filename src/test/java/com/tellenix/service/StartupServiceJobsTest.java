/*
 * Runs the start-up service's jobs against the StubServer. The launch ad must be fetched during
 * one splash start and shown with a skip countdown on the next. Crash logs must be uploaded over
 * FTP and their folder removed. The service runs only when a test takes the intent the app sent
 * and calls onHandleIntent on it, on the test thread.
 */
package com.tellenix.service;

import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.exam.AppConfig;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

/** The start-up service's jobs against the stand-in: the launch ad and the crash-log upload. */
@RunWith(RobolectricTestRunner.class)
public class StartupServiceJobsTest {
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs the service the way the intent the app sent asks for. */
    private void runService(Intent intent) {
        // Fails here if the app sent no service intent.
        assertNotNull(intent);
        // create() sets the service up, and onHandleIntent is called directly, so the job has
        // finished when this returns.
        Robolectric.buildIntentService(EverStarService.class, intent).create().get().onHandleIntent(intent);
    }

    @Test
    public void launchAdFetchedOnOneStartShowsOnTheNext() throws Exception {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The service intent is sent during this splash start, so the test waits until the splash
        // has moved on.
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        runService(shadowOf(app).getNextStartedService());
        File ad = new File(EverStarApplication.sdkToken, "launcher.jpg");
        // The ad image may still be arriving, so the test waits until the file exists.
        waitFor(ad::isFile);

        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = (TextView) next.findViewById(R.id.splash_skip);
        // The skip label begins with this prefix once the countdown runs, which shows that the
        // saved ad was picked up.
        waitFor(() -> skip.getText().toString().startsWith("跳过 "));
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.splash_ad).getVisibility());
        skip.performClick();
        // Skipping must start the next screen.
        assertNotNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void crashLogsAreUploadedAndRemoved() throws Exception {
        // Plain string concatenation, so any separator must already be in crashDirName.
        File crashDir = new File(EverStarApplication.sdkToken + AppConfig.crashDirName);
        crashDir.mkdirs();
        try (FileWriter w = new FileWriter(new File(crashDir, "crash-1.log"))) {
            w.write("java.lang.IllegalStateException: boom");
        }
        // The intent is recorded on the application's shadow and is then handled by runService.
        EverStarService.launchWithAction(app, ServiceAction.AppStart);
        runService(shadowOf(app).getNextStartedService());
        // The message lists the uploaded paths when the check fails.
        assertTrue(backend.server.ftpFiles().toString(), backend.server.ftpFiles().contains(AppConfig.crashLogPath + "crash-1.log"));
        // The whole crash folder is removed after the upload, not just the file.
        assertFalse(crashDir.exists());
    }
}
