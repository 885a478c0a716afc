/*
 * Tests for the app's start-up paths, driven through its own screens and service: splash routing
 * to the guide or to main, the back key on main, reloading a missing bank, auto log-in, update
 * offers, network broadcasts, the start-up service's sync, and the crash handler. setUp makes the
 * user a guest and sets the first-run flag, so a launch goes to the guide unless a test changes
 * that. Work that finishes on other threads is waited for with nextStarted() and dialog(), which
 * poll until the screen or dialog appears.
 */
package com.tellenix.ui;

import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.tellenix.database.DatabaseAdapter;
import com.tellenix.database.DatabaseHelper;
import com.tellenix.exam.AppConfig;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.mvp.presenter.activity.Main2Activity;
import com.tellenix.receiver.NetworkState;
import com.tellenix.service.EverStarService;
import com.tellenix.service.ServiceAction;
import com.tellenix.ui.activity.GuideActivity;
import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.ui.activity.SplashActivity;
import com.tellenix.update.LoginEvent;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.constants.PrefKeys;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start jobs through the app's own screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Wraps every test; the app's log-in, update, sync and report requests go to its server.
     */
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        EverStarApplication.userInfo.setPhoneNum(UserInfo.GUEST);
        PreferenceHelper.putBoolean2(PrefKeys.firstRunKey, true);
    }

    static Intent nextStarted(Activity activity) throws Exception {
        // Polls with peek so that waiting does not consume the intent; the get then takes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static AlertDialog dialog() throws Exception {
        // Waits for a showing support AlertDialog, so any other latest dialog is skipped while the
        // screen keeps working.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private Intent splash() throws Exception {
        // The launch intent is taken from the package manager, as the launcher would send it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return nextStarted(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
    }

    @Test
    public void firstStartShowsTheGuideThenMainAndLaterStartsGoStraightToMain() throws Exception {
        // On a first run the splash sends the user to the guide, and the bank is already in place
        // when it does.
        Intent guide = splash();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(DatabaseAdapter.hasQuestions(app));
        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(2131689659).performClick();
        Intent main = shadowOf(guideActivity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), main.getComponent().getClassName());
        assertTrue(guideActivity.isFinishing());
        // Setting up main here is what lets the second launch below go straight to main instead of
        // the guide.
        Robolectric.buildActivity(Main2Activity.class, main).setup();

        assertEquals(Main2Activity.class.getName(), splash().getComponent().getClassName());
    }

    @Test
    public void backGoesToTheFirstTabAndASecondBackThereExits() throws Exception {
        QuestionBankSetUp.install(app);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(0x7f0f00d8);
        // Jumps to the fourth tab without animation so the back key is pressed away from tab 0.
        pager.setCurrentItem(3, false);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Three presses: the first returns to tab 0 with no toast, the second shows the exit toast
        // and keeps the screen, the third finishes it and kills the process.
        main.dispatchKeyEvent(back);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertNull(ShadowToast.getTextOfLatestToast());
        main.dispatchKeyEvent(back);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void withoutAQuestionBankTheMainScreenOffersAReloadThatReinstallsIt() throws Exception {
        // With the DataBaseTest rows deleted main finds no bank; the reload button reinstalls it,
        // which is polled for through hasQuestions.
        DatabaseHelper.getWritableHelper(app).getWritableDatabase().delete("DataBaseTest", null, null);
        Robolectric.buildActivity(Main2Activity.class).setup();
        AlertDialog prompt = dialog();
        assertEquals("没有找到题库，请重新下载题库", message(prompt));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> DatabaseAdapter.hasQuestions(app));
    }

    private Main2Activity startMain() throws Exception {
        QuestionBankSetUp.install(app);
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    /**
     * Stores what auto log-in sends: the phone, the MD5 of the password, the device id and VIP
     * level "0".
     */
    static void storeLogin(String phone, String password) {
        UserInfo user = EverStarApplication.userInfo;
        user.setPhoneNum(phone);
        user.setPassword(UserInfo.Md5(password));
        user.setTmDevice(user.initTmDeviceId());
        user.setVIPLevel("0");
    }

    @Test
    public void autoLoginRefreshesTheStoredUserAndARefusedOneAsksToLogInAgain() throws Exception {
        storeLogin("13800000002", "654321");
        // VIP is set locally so the test can see it overwritten by the server's answer once the
        // sticky login event is posted.
        EverStarApplication.userInfo.setVIPLevel(UserInfo.TOPIC_VIP);
        startMain();
        waitFor(() -> EventBus.getDefault().getStickyEvent(LoginEvent.class) == LoginEvent.Login); // the log-in is done
        assertFalse(EverStarApplication.userInfo.isVip()); // the stand-in's answer: not VIP
        assertNull(ShadowDialog.getLatestDialog());

        // With the changed password the server refuses the log-in, the user is logged out, and the
        // dialog's positive button opens the log-in screen.
        storeLogin("13800000002", "changed");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        AlertDialog prompt = dialog();
        assertFalse(EverStarApplication.userInfo.hasLogin());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Login2Activity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsOfferedUntilTheUserSaysNotAgain() throws Exception {
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Version code 0 makes the offered version newer than the installed one, and ignore
        // version 0 lets the offer show.
        installed.versionCode = 0;
        PreferenceHelper.putInt2("new_ignore_version", 0);
        startMain();
        AlertDialog update = dialog();
        assertEquals("发现新版本，是否立即升级？", message(update));
        // The neutral button stores the offered version as ignored.
        update.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, PreferenceHelper.getInt("new_ignore_version", 0));

        Intent downloadDone = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        Robolectric.buildActivity(Main2Activity.class).setup();
        // The second main screen is judged once its download receiver is registered beside the
        // first; the latest dialog is still the first offer, so no new offer was shown.
        waitFor(() -> shadowOf(app).getReceiversForIntent(downloadDone).size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(update, ShadowDialog.getLatestDialog());
    }

    /** Receives what the network receiver posts. */
    public static class NetworkEvents {
        /**
         * Keeps the posted states in order, so the test can check both the order and the number of
         * broadcasts handled.
         */
        final List<NetworkState> states = new ArrayList<>();

        @Subscribe
        public void on(NetworkState state) {
            states.add(state);
        }
    }

    @Test
    public void networkChangesAreToldToTheUserAndTheApp() throws Exception {
        startMain();
        NetworkEvents events = new NetworkEvents();
        EventBus.getDefault().register(events);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the receiver shows a toast; a connected wifi network then posts
        // WifiAvailable, as the assertion at the end checks.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(events);
        assertEquals(Arrays.asList(NetworkState.UnAvailable, NetworkState.WifiAvailable), events.states);
    }

    @Test
    public void theStartUpServiceFetchesTheServerIpReportsTheDeviceAndSyncsTheUsersSets() throws Exception {
        QuestionBankSetUp.install(app);
        // The user tables are dropped and the server IP and sent-info flag cleared, so everything
        // checked afterwards was written by this service run.
        DatabaseAdapter.dropUserTables(app);
        storeLogin("13800000002", "654321");
        PreferenceHelper.putString2("ServerIp", "");
        PreferenceHelper.putInt2(PrefKeys.sentUserInfoKey, 0);
        EverStarService.launchWithAction(app, ServiceAction.AppStart);
        // The service is built from the intent launchWithAction started and given one start
        // command, as the system would deliver it.
        Robolectric.buildService(EverStarService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The favourites 3 and 7 and the wrong question 5 come from the server's sync answer, so
        // they are polled for until written.
        waitFor(() -> count("MyFavorite WHERE QuestionId IN (3, 7)") == 2 && count("MyWrongSet WHERE QuestionId = 5") == 1);
        assertEquals("127.0.0.1", PreferenceHelper.getString("ServerIp", ""));
        assertTrue(PreferenceHelper.getInt(PrefKeys.sentUserInfoKey, 0) > 0);
    }

    private int count(String tableWhere) {
        // Takes a table name with an optional WHERE clause joined into the SQL; COUNT always
        // yields one row, so moveToFirst needs no check.
        Cursor cursor = DatabaseHelper.getReadableHelper(app).getReadableDatabase().rawQuery("SELECT count(*) FROM " + tableWhere, null);
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        return n;
    }

    @Test
    public void aCrashWritesItsLogAndSchedulesTheRestart() throws Exception {
        // sdkToken is the base of the crash log directory, so the test waits until it is set
        // before crashing.
        waitFor(() -> EverStarApplication.sdkToken != null);
        PreferenceHelper.putString3(app, "last_carsh_time", "0"); // no crash in the last 20 s, after which it would not restart
        // Calling the default handler directly runs the app's crash path on this thread: it writes
        // one log file, schedules an alarm that opens the splash screen, and kills the process.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        File[] logs = new File(EverStarApplication.sdkToken + AppConfig.crashDirName).listFiles();
        assertEquals(1, logs.length);
        assertTrue(new String(Files.readAllBytes(logs[0].toPath()), "UTF-8").contains("IllegalStateException: boom"));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent restart = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
