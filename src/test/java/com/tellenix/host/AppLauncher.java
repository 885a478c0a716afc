/*
 * Runs the app's screens under Robolectric against a local StubServer and provides the backend,
 * looper and view helpers that the backend-dependent tests share. startBackend resets static state
 * that Robolectric carries between tests (the EventBus default instance and the UserInfo listener
 * list) before it starts the server and sets the proxy properties, so it has to run before any
 * screen that sends requests. stopBackend does the reverse and drains the main looper first. The
 * Backend rule wraps each test in these two calls. waitFor and idle advance the paused main looper
 * in 50 ms steps and sleep briefly in real time so the app's worker threads can make progress.
 */
package com.tellenix.host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.exam.AppConfig;
import com.tellenix.global.UserInfo;
import com.tellenix.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The host's part of the start (README's start command): Robolectric creates the Application the manifest names, this starts the
 * stand-in backend on this machine and points the app at it (socket host, HTTP proxy), starts the manifest's launcher activity,
 * runs the main looper, follows each screen the app itself opens and saves its PNG and title to target/screens/. It is run only
 * by that command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The backend and proxy properties are in place before the first activity is built, so
        // that screen's first requests already reach the StubServer.
        StubServer server = startBackend();
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File("target/screens");
        dir.mkdirs();
        System.out.println("started application " + app.getClass().getName());
        // PackageManager returns the manifest's MAIN/LAUNCHER activity, or null when there is
        // none.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (next == null) {
            System.out.println("the manifest declares no launcher activity yet: only the application was started");
        }
        // Follows at most 10 screens, and stops early once a screen starts nothing within its
        // wait.
        for (int i = 1; next != null && i <= 10; i++) {
            // The target class is read from the intent's component; asSubclass throws if that
            // class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // visible() attaches the window, so the decor view is measured and laid out and has a
            // real size when save draws it.
            Activity activity = Robolectric.buildActivity(type, next).setup().visible().get();
            // Waits up to 100 rounds, each advancing 100 ms of looper time and sleeping 20 ms of
            // real time, so about 10 s of app time. peek leaves the started intent in place for
            // getNextStartedActivity below.
            for (int t = 0; t < 100 && shadowOf(activity).peekNextStartedActivity() == null; t++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // For example, the third screen of type SplashActivity is saved as
            // 3-SplashActivity.png.
            String name = i + "-" + type.getSimpleName();
            save(activity.getWindow().getDecorView(), new File(dir, name + ".png"));
            System.out.println("screen " + name + ": " + activity.getTitle());
            // This call consumes the intent; a null result ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }

    /**
     * Starts the stand-in backend on this machine and points the app at it: socket host, HTTP proxy and a fixed device id.
     * The tests that talk to the backend use it too; each then starts as a new process of the app does, with a fresh EventBus
     * and no user listeners of earlier tests' screens (Robolectric keeps static state from one test to the next: a main-thread
     * event it dropped would hold back the rest, and every screen left open would answer each log-in).
     */
    public static StubServer startBackend() throws Exception {
        // With the cached default instance cleared, the next EventBus.getDefault() builds a new
        // bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The list is cleared in place on the UserInfo singleton, not replaced.
        Field listeners = UserInfo.class.getDeclaredField("mChangeListeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(UserInfo.getInstance())).clear();
        StubServer server = StubServer.start(10178, 0);
        AppConfig.serverHost = "127.0.0.1";
        // The JVM's HTTP client reads http.proxyHost and http.proxyPort, so plain-HTTP requests
        // reach the StubServer whatever host their URL names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.httpPort()));
        // A fixed ANDROID_ID gives every run the same device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "0a1b2c3d4e5f6789");
        return server;
    }

    /** The stand-in backend around each test of a class (a JUnit rule): started before its @Before, stopped after its @After. */
    public static final class Backend extends ExternalResource {
        /**
         * Public so tests can query the server afterwards, for example hasUser, feedback or
         * ftpFiles.
         */
        public StubServer server;

        @Override
        protected void before() throws Exception {
            server = startBackend();
        }

        @Override
        protected void after() {
            stopBackend(server);
        }
    }

    /** Runs the main looper, the clock going on, until the condition holds; fails the test after a few seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked before each round, so a condition that already holds returns
        // without any idling. The assertion fails once 8000 ms of wall-clock time have passed.
        for (long end = System.currentTimeMillis() + 8000; !condition.call(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, the clock going on, for about the given time. */
    public static void idle(long millis) throws Exception {
        // The bound is wall-clock time, while each pass advances the looper by 50 ms. For example,
        // idle(200) makes about 10 passes of roughly 20 ms each, which is about 500 ms of looper
        // time.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The first view of the given type under root, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        // An empty text matches every view, because contains("") is always true.
        return find(root, type, "");
    }

    /** The first view under root of the given type whose text, if it has one, contains text. */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        // Views that are not TextViews match on type alone. A TextView or a subclass such as
        // EditText or Button must also contain the text. The root is tested before its children.
        if (type.isInstance(root) && (!(root instanceof TextView) || ((TextView) root).getText().toString().contains(text))) {
            return type.cast(root);
        }
        // Children are visited in index order and each one is searched all the way down before the
        // next sibling.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) return found;
        }
        // Returns null when no view under root matches.
        return null;
    }

    /**
     * Undoes startBackend. Runs what the test left on the main looper first: Robolectric drops it after the test, and a dropped
     * message can hold a static flag for the later tests (ButterKnife re-enables its debounced clicks from the looper).
     */
    public static void stopBackend(StubServer server) {
        // The finally block clears the proxy properties and stops the server even if a queued
        // message throws while the looper is drained.
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop();
        }
    }

    private static void save(View root, File file) throws Exception {
        // Each side is at least 1, because Bitmap.createBitmap rejects a width or height of 0,
        // which a view that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
