/*
 * Checks that the community's logged-in user icon follows the app user's avatar. After login and a
 * profile fetch from the StubServer, the icon must be one of three default images. After setImg
 * and updateUserInfo, it must equal the app avatar.
 */
package com.tellenix.mvp.presenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.umeng.comm.core.beans.CommConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The community avatar set when the user's info is updated: a default one without an app avatar, else the app's. */
@RunWith(RobolectricTestRunner.class)
public class CommunityAvatarTest {

    /**
     * Starts the StubServer before the test and stops it afterwards, so login and the profile
     * fetch go to it.
     */
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();

    @Test
    public void theCommunityGetsTheAppAvatarOrADefaultOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Main2Activity.class).setup();
        QuestionBankSetUp.logIn(app);
        UserInfo.getDataFromNet();
        // The pattern accepts only default1, default2 or default3, in PNG form.
        assertTrue(CommConfig.getConfig().loginedUser.iconUrl.matches("http://www\\.edu\\.example/user/default[123]\\.png"));

        UserInfo user = EverStarApplication.userInfo;
        user.setImg("http://www.edu.example/member/avatar/13800000001.jpg");
        user.updateUserInfo(user, app);
        assertEquals(user.getImg(), CommConfig.getConfig().loginedUser.iconUrl);
        // Resetting signs the user out, so the login does not carry over through static state into
        // later tests.
        user.resetUserInfo(app);
    }
}
