/*
 * Calls the app's register, log-in, favourite sync and cache loader directly, without screens,
 * against the server of the Backend rule. logIn hashes the password with UserInfo.Md5, sends this
 * device's id, and calls login() on the same thread instead of executing the task. The tests
 * expect the backend to already know an account with the password used here, and one phone number
 * that it does not know.
 */
package com.tellenix.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.tellenix.database.DatabaseHelper;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.host.AppLauncher;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.tools.NoteSyncManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own tasks against the stand-in backend on this machine. */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
    }

    private LoginResult logIn(String phone, String password) {
        // initTmDeviceId supplies the device id that goes into the log-in parameters alongside the
        // hashed password.
        LoginParams params = new LoginParams(phone, UserInfo.Md5(password), UserInfo.getInstance().initTmDeviceId());
        return new LoginTask(context, params, null).login();
    }

    @Test
    public void registeredUserLogsIn() {
        String device = UserInfo.getInstance().initTmDeviceId();
        RegisterTask register = new RegisterTask(null);
        // The register payload is the phone, hashed password and device id joined by '#'; the
        // second identical call must report UserExists.
        assertEquals(RegisterResult.Success, register.register("13900000009#" + UserInfo.Md5("secret9") + "#" + device));
        assertEquals(RegisterResult.UserExists, register.register("13900000009#" + UserInfo.Md5("secret9") + "#" + device));
        assertEquals(LoginResult.Success, logIn("13900000009", "secret9"));
        // A successful log-in stores the phone number in the global userInfo.
        assertEquals("13900000009", EverStarApplication.userInfo.getPhoneNum());
    }

    @Test
    public void wrongPasswordIsRefused() {
        assertEquals(LoginResult.Illegal, logIn("13800000001", "wrong"));
        // An unknown phone gives UserNotExists, a result distinct from Illegal for a wrong
        // password.
        assertEquals(LoginResult.UserNotExists, logIn("13999999999", "123456"));
    }

    @Test
    public void favouritePutIsGotBack() {
        assertEquals(LoginResult.Success, logIn("13800000001", "123456"));
        NoteSyncManager sync = new NoteSyncManager(context);
        sync.putFavorite("100101", null);
        // The fetch writes the server's list into the local MyFavorite table, so a row read back
        // there proves the round trip.
        sync.fetchMyFavoritesSync(null);
        Cursor cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase()
                .rawQuery("SELECT QuestionId FROM MyFavorite", null);
        assertTrue(cursor.moveToFirst());
        assertEquals(100101, cursor.getInt(0));
        cursor.close();
    }

    @Test
    public void serverIpComesThroughTheCacheManager() {
        String reply = CacheManager.getInstance(context).load(CachePolicy.NetOnly, "http://www.examhost.example/showp.htm");
        // The reply is passed as the assert message, so a failure prints whatever came back.
        assertTrue(reply, reply.contains("127.0.0.1"));
    }
}
