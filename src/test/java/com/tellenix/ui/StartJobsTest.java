package com.tellenix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.tellenix.database.DatabaseAdapter;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.mvp.presenter.activity.Main2Activity;
import com.tellenix.stubserver.StubServer;
import com.tellenix.ui.activity.GuideActivity;
import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.ui.activity.SplashActivity;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.constants.PrefKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/** The start jobs through the app's own screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = AppLauncher.startBackend();
        app = RuntimeEnvironment.getApplication();
        EverStarApplication.userInfo.resetUserInfo(app);
        PreferenceHelper.putBoolean2(PrefKeys.firstRunKey, true);
    }

    @After
    public void stopServer() {
        AppLauncher.stopBackend(server);
    }

    /** Runs the main looper until the condition holds (a few seconds at most). */
    static void await(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 8000; !condition.call(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static Intent nextStarted(Activity activity) throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static AlertDialog dialog() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private Intent splash() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return nextStarted(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
    }

    @Test
    public void firstStartShowsTheGuideThenMainAndLaterStartsGoStraightToMain() throws Exception {
        Intent guide = splash();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(DatabaseAdapter.hasQuestions(app));
        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(2131689659).performClick();
        Intent main = shadowOf(guideActivity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), main.getComponent().getClassName());
        assertTrue(guideActivity.isFinishing());
        Robolectric.buildActivity(Main2Activity.class, main).setup();

        assertEquals(Main2Activity.class.getName(), splash().getComponent().getClassName());
    }

    @Test
    public void backGoesToTheFirstTabAndASecondBackThereExits() throws Exception {
        QuestionBankSetUp.install(app);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(0x7f0f00d8);
        pager.setCurrentItem(3, false);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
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
        Robolectric.buildActivity(Main2Activity.class).setup();
        AlertDialog prompt = dialog();
        assertEquals("没有找到题库，请重新下载题库", message(prompt));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> DatabaseAdapter.hasQuestions(app));
    }
}
