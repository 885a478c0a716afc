/*
 * Drives the login, register, profile, logout and settings screens against the StubServer. Each
 * test starts as a guest. Clicks idle the main looper so that posted work runs, and waitFor covers
 * work done on other threads. SMS codes are read from the log tag SMSSDK, and results between
 * screens are passed along by hand through the activity shadows.
 */
package com.tellenix.ui;

import static com.tellenix.host.AppLauncher.waitFor;
import static com.tellenix.ui.StartJobsTest.dialog;
import static com.tellenix.ui.StartJobsTest.message;
import static com.tellenix.ui.StartJobsTest.nextStarted;
import static com.tellenix.ui.StartJobsTest.storeLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.host.AppLauncher;
import com.tellenix.ui.activity.AboutActivity;
import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.ui.activity.Register2Activity;
import com.tellenix.ui.activity.Setting2Activity;
import com.tellenix.ui.activity.SoftFeedbackActivity;
import com.tellenix.ui.activity.UserInfoActivity;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.constants.ApiUrls;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The account jobs through the app's screens, against the stand-in backend and the SMS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every test begins as a guest, whatever an earlier test left in the static user.
        EverStarApplication.userInfo.setPhoneNum(UserInfo.GUEST);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent is allowed and is used for the login screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = (EditText) activity.findViewById(id);
        field.requestFocus();
        // Focus is set on the view and recorded on the shadow, so code that reads the activity's
        // current focus finds the field.
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CharSequence error(Activity activity, int inputLayout) {
        // Error texts for fields wrapped in a TextInputLayout are read from the layout, not from
        // the EditText.
        return ((TextInputLayout) activity.findViewById(inputLayout)).getError();
    }

    /** The code the SMS stand-in "sent" to the phone: it writes it to the log, as its only outlet. */
    private static String smsCode(String phone) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        // Takes the most recent SMSSDK log entry, checks that it names the phone, and returns the
        // text after its last space. For example, a message ending " 1234" gives "1234".
        String last = logs.get(logs.size() - 1).msg;
        assertTrue(last, last.contains(phone));
        return last.substring(last.lastIndexOf(' ') + 1);
    }

    @Test
    public void logInChecksItsFieldsAndSendsAnUnknownUserToRegister() throws Exception {
        Login2Activity login = start(Login2Activity.class, null);
        // An empty submit must stop at the phone check; the password check follows once a phone
        // number is typed.
        click(login, R.id.btn_login);
        assertEquals("请输入正确的手机号", ((EditText) login.findViewById(R.id.acet_login_user)).getError());
        type(login, R.id.acet_login_user, "13912345678");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", ((EditText) login.findViewById(R.id.acet_login_pwd)).getError());

        type(login, R.id.acet_login_pwd, "secret1");
        click(login, R.id.btn_login);
        AlertDialog failed = dialog();
        assertEquals("该用户名不存在，请先注册", message(failed));
        // Confirming the unknown-user dialog must start the register screen.
        click(failed, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Register2Activity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /** Fills the register form and submits it with the given code. */
    private static void submit(Register2Activity register, String phone, String code) {
        type(register, R.id.acet_register_identify, code);
        type(register, R.id.acet_register_pwd, "secret7");
        // The password and its confirmation are the same, so only the code decides the outcome.
        type(register, R.id.acet_register_pwd_verification, "secret7");
        click(register, R.id.register_btn);
    }

    private static Register2Activity askForCode(Intent intent, String phone) throws Exception {
        Register2Activity register = start(Register2Activity.class, intent);
        type(register, R.id.acet_register_user, phone);
        click(register, R.id.identify);
        // The toast shows that the code was sent, so the log entry read by smsCode exists.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return register;
    }

    @Test
    public void registerWithTheSmsCodeThenTheLogInScreenLogsTheNewUserIn() throws Exception {
        Login2Activity login = start(Login2Activity.class, null);
        click(login, R.id.tv_login_register);
        // The register form is started for a result, and its intent is kept so the same form can
        // be opened again and its result returned.
        ShadowActivity.IntentForResult form = shadowOf(login).getNextStartedActivityForResult();
        Register2Activity register = askForCode(form.intent, "13900000007");
        String code = smsCode("13900000007");
        // Picks a code that surely differs from the one sent: 1111 if the real code is 0000, else
        // 0000.
        submit(register, "13900000007", code.equals("0000") ? "1111" : "0000");
        waitFor(() -> "验证码错误".equals(String.valueOf(error(register, R.id.til_register_identify))));
        // A wrong code must not create the user on the server.
        assertFalse(backend.server.hasUser("13900000007"));

        submit(register, "13900000007", code);
        waitFor(register::isFinishing);
        assertTrue(backend.server.hasUser("13900000007"));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Passes the register screen's result back to the login screen, which then logs the new
        // user in and finishes.
        shadowOf(login).receiveResult(form.intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        waitFor(login::isFinishing);
        assertEquals("13900000007", EverStarApplication.userInfo.getPhoneNum());

        Register2Activity again = askForCode(form.intent, "13900000007");
        submit(again, "13900000007", smsCode("13900000007"));
        // Registering the same phone a second time must put an error on the phone field and keep
        // the form open.
        waitFor(() -> "该手机号已注册".equals(String.valueOf(error(again, R.id.til_register_user))));
        assertFalse(again.isFinishing());
    }

    private UserInfoActivity profile() {
        // The login is stored before the profile opens, so the screen shows the seeded user.
        storeLogin("13800000001", "123456");
        Activity from = Robolectric.setupActivity(Activity.class);
        UserInfoActivity.launch(from);
        return start(UserInfoActivity.class, shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void theProfileSavesNicknameAndGenderAndUploadsTheAvatar() throws Exception {
        UserInfoActivity profile = profile();
        click(profile, R.id.rl_nickname);
        AlertDialog nickname = dialog();
        // The nickname dialog's first EditText is found by a depth-first search of its window.
        AppLauncher.find(nickname.getWindow().getDecorView(), EditText.class).setText("新昵称");
        click(nickname, DialogInterface.BUTTON_POSITIVE);
        click(profile, R.id.rl_gender);
        ListView genders = dialog().getListView();
        // Row 0 of the gender list must show as the female gender label and be saved as gender 0.
        genders.performItemClick(genders.getAdapter().getView(0, null, genders), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("女", ((TextView) profile.findViewById(R.id.tv_gender)).getText().toString());
        click(profile, R.id.btn_submit);
        waitFor(profile::isFinishing);
        // The saved profile is read back from the cache entry for the user's info URL.
        String saved = CacheManager.getInstance(app).load(CachePolicy.NetOnly, ApiUrls.userInfoUrl("13800000001"));
        assertTrue(saved, saved.contains("\"name\":\"新昵称\"") && saved.contains("\"gender\":0"));

        UserInfoActivity again = profile();
        click(again, R.id.rl_user_icon);
        ListView sources = dialog().getListView();
        // Row 1 of the avatar source list must start a pick from the gallery (ACTION_PICK).
        sources.performItemClick(sources.getAdapter().getView(1, null, sources), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(again).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        // The picked image leads to a crop request, and the crop result carries the bitmap under
        // "data".
        ShadowActivity.IntentForResult crop = shadowOf(again).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        shadowOf(again).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // A prefix check, so anything after the avatar path still passes.
        assertTrue(EverStarApplication.userInfo.getImg(),
                EverStarApplication.userInfo.getImg().startsWith("http://www.quizapp.example/member/avatar/13800000001.jpg"));
    }

    @Test
    public void logOutAsksThenSignsTheUserOut() throws Exception {
        UserInfoActivity profile = profile();
        click(profile, R.id.loginOutLayout);
        AlertDialog confirm = dialog();
        assertEquals("退出之前会同步个人记录到瀚宇云端，您确定要退出登录吗？", message(confirm));
        // Confirming must sign the user out and close the profile once the upload toast is shown.
        click(confirm, DialogInterface.BUTTON_POSITIVE);
        waitFor(profile::isFinishing);
        assertFalse(EverStarApplication.userInfo.hasLogin());
        assertEquals("上传成功。", ShadowToast.getTextOfLatestToast());
    }

    private Setting2Activity settings() {
        return start(Setting2Activity.class, new Intent(app, Setting2Activity.class));
    }

    @Test
    public void settingsResetDownloadsAndReinstallsTheBank() throws Exception {
        Setting2Activity settings = settings();
        click(settings, R.id.rl_setting_reset);
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        // The snackbar view exists only after it is shown, so a missing one counts as not yet.
        waitFor(() -> {
            TextView bar = (TextView) settings.findViewById(android.support.design.R.id.snackbar_text);
            return bar != null && bar.getText().toString().equals("重置资源成功,资源版本号:1.0");
        });
    }

    @Test
    public void feedbackFromTheSettingsReachesTheServer() throws Exception {
        storeLogin("13800000001", "123456");
        Setting2Activity settings = settings();
        click(settings, R.id.rl_setting_feedback);
        SoftFeedbackActivity feedback = start(SoftFeedbackActivity.class, nextStarted(settings));
        // An empty submit must put an error on the advice field before anything is sent.
        click(feedback, R.id.btn_feedback_submit);
        assertEquals("请输入您的意见或建议", ((EditText) feedback.findViewById(R.id.et_advice)).getError());
        click(feedback, R.id.tv_type_bug);
        type(feedback, R.id.et_advice, "第三章答案有误");
        type(feedback, R.id.et_contact, "qq 123");
        click(feedback, R.id.btn_feedback_submit);
        // Waits until the server holds the feedback and the screen is closing.
        waitFor(() -> !backend.server.feedback().isEmpty() && feedback.isFinishing());
        String sent = backend.server.feedback().get(0);
        // The sent text starts with the phone followed by #, contains the advice, and ends with #
        // and the contact.
        assertTrue(sent, sent.startsWith("13800000001#") && sent.contains("第三章答案有误") && sent.endsWith("#qq 123"));
    }

    @Test
    public void aboutFromTheSettingsShowsTheVersionAndDialsTheServicePhone() throws Exception {
        Setting2Activity settings = settings();
        click(settings, R.id.rl_setting_about);
        AboutActivity about = start(AboutActivity.class, nextStarted(settings));
        // The about screen shows version 1.0.
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
        click(about, R.id.txt_about_mailbox);
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the contact row must start a dial intent for the service phone, not a call.
        assertEquals("tel:4000123456", dial.getDataString());
    }
}
