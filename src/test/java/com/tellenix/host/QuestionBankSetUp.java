/*
 * Helpers that bring the app into the state the sync tests need. install runs
 * ResourceManager.initResources to completion with the first-run flag set. logIn runs the app's
 * LoginTask for the seeded user, so it needs a backend that was started first, for example by
 * AppLauncher.Backend.
 */
package com.tellenix.host;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.resource.update.ResourceManager;
import com.tellenix.resource.update.ResourceStateListener;
import com.tellenix.update.LoginParams;
import com.tellenix.update.LoginTask;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.constants.PrefKeys;

/** The state the sync tests start from: the shipped question bank installed as on a first start, and the seeded user logged in. */
public final class QuestionBankSetUp {

    /** Installs the shipped question bank as SplashActivity's thread does on a first start. */
    public static void install(Context context) throws InterruptedException {
        // Setting the first-run flag makes initResources take its install path.
        PreferenceHelper.putBoolean2(PrefKeys.firstRunKey, true);
        // Runs on its own thread and is joined, so the caller continues only after the install has
        // finished. The null listener means no state callbacks are delivered.
        Thread splash = new Thread(new ResourceManager(context, (ResourceStateListener) null)::initResources);
        splash.start();
        splash.join();
    }

    /** Logs the seeded user of the stand-in server in through the app's LoginTask. */
    public static void logIn(Context context) throws Exception {
        // The password is sent as UserInfo.Md5 of its plain text, and the device id comes from
        // initTmDeviceId.
        LoginParams params = new LoginParams("13800000001", UserInfo.Md5("123456"), UserInfo.getInstance().initTmDeviceId());
        // get() blocks until the task is done, so the assertion below sees the outcome of the
        // login.
        new LoginTask(context, params, null).execute().get();
        assertTrue(EverStarApplication.userInfo.hasLogin());
    }
}
