/*
 * Drives the log-in and register screens under Robolectric, with the app's own tasks talking to
 * the server of the Backend rule. The first test binds the account under a different device id,
 * clears the local user, then logs in through the screen, confirms the dialog that asks to unbind,
 * and expects a second dialog whose message reports the unbind. The second test opens the register
 * screen, taps the read button and checks that the browser screen loads the bundled service.html
 * asset, whose text must hold the agreement heading. waitForDialog polls through
 * AppLauncher.waitFor until the newest dialog shows the awaited positive button.
 */
package com.tellenix.ui.activity;

import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.host.AppLauncher;
import com.tellenix.update.LoginParams;
import com.tellenix.update.LoginTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The log-in screen's unbind with the right password, and the register screen's user agreement. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * JUnit applies this rule around every test, so each test reaches the same backend the app's
     * tasks use.
     */
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This bare activity only starts the screens; their intents are read back from its shadow with
     * getNextStartedActivity.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void unbindingWithTheRightPasswordIsAccepted() throws Exception {
        // Logs in once under another device id; execute().get() blocks until the task finishes, so
        // the binding exists before the screen is used.
        new LoginTask(app, new LoginParams("13800000001", UserInfo.Md5("123456"), "another-phone"), null).execute().get();
        // Drops the local user state that task stored, so the screen starts logged out while the
        // server keeps the other device's binding.
        EverStarApplication.userInfo.resetUserInfo(app);

        Login2Activity.start(caller);
        // Robolectric records started activities without launching them, so the screen is built by
        // hand from the recorded intent.
        Login2Activity screen = Robolectric.buildActivity(Login2Activity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.acet_login_user)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.acet_login_pwd)).setText("123456");
        screen.findViewById(R.id.btn_login).performClick();
        // Accepting the first dialog sends the unbind; the reply arrives later, so the next dialog
        // has to be waited for as well.
        waitForDialog("解除绑定").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDialog("马上登录");
        assertEquals("手机解绑定成功！解绑次数有限，请不要频繁更换手机。", message((AlertDialog) ShadowDialog.getLatestDialog()));
    }

    @Test
    public void theUserAgreementIsShipped() throws Exception {
        Register2Activity.start(caller, true);
        ActivityController<Register2Activity> screen = Robolectric.buildActivity(Register2Activity.class, shadowOf(caller).getNextStartedActivity()).setup();
        Register2Activity register = screen.get();
        register.findViewById(R.id.readBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity browser = Robolectric.buildActivity(Browser2Activity.class, shadowOf(register).getNextStartedActivity()).setup().get();
        WebView page = (WebView) browser.findViewById(R.id.docpreview_wvr_content);
        assertEquals("file:///android_asset/service.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream in = app.getAssets().open("service.html")) {
            // The "\\A" delimiter makes Scanner return the whole stream as one token, so
            // contains() searches the full page.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("用户协议"));
        }
        screen.destroy(); // leaves no SMS handler to the next test, as the screen's onDestroy does
    }

    /** Runs the main looper until the latest dialog has the given positive button (the tasks talk to the stand-in). */
    private static AlertDialog waitForDialog(String positive) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && positive.contentEquals(
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // Returns null when there is no dialog instead of throwing, so assertEquals reports a
        // plain mismatch.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
