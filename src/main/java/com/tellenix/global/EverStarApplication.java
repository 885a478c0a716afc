/*
 * Application class that publishes app-wide state through static fields: context, handler,
 * userInfo, communitySDK, sdkToken and the activity stack. onCreate sets these in an order later
 * steps depend on. Activities register themselves in the shared stack so that exitApp can finish
 * them all before killing the process. A failure inside the try skips the remaining steps in it,
 * but the analytics, location, login and module registrations after it still run.
 */
package com.tellenix.global;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.multidex.MultiDexApplication;

import com.facebook.stetho.Stetho;
import com.squareup.leakcanary.LeakCanary;
import com.umeng.analytics.MobclickAgent;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.sdkmanager.LocationSDKManager;
import com.umeng.comm.core.sdkmanager.LoginSDKManager;
import com.umeng.community.location.DefaultLocationImpl;
import com.tellenix.ModuleManager;
import com.tellenix.bean.AppProduct;
import com.tellenix.business.UmengLoginImpl;
import com.tellenix.testapp.ConfigFlags;
import com.tellenix.util.LogUtil2;

import debug.tools.monitor.DebugHelper;

import java.util.Iterator;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

public class EverStarApplication extends MultiDexApplication {
    public static UserInfo userInfo;
    public static Context context;
    public static Handler handler;
    // 全局CommunitySDK实例，只需创建一次
    public static CommunitySDK communitySDK;
    public static String sdkToken;
    private static EverStarApplication instance;
    /**
     * Filled by addActivity and emptied by removeActivity; exitApp walks it to finish every entry.
     */
    public static Stack<Activity> activities = new Stack<>();
    String logTag = EverStarApplication.class.getSimpleName();
    private AppProduct product;
    private Activity currentActivity;

    /**
     * Casts the static context; this returns null until onCreate has assigned it.
     */
    public static EverStarApplication getApp() {
        return (EverStarApplication) context;
    }

    /**
     * Debug helpers are enabled according to ConfigFlags; Stetho is always initialized.
     */
    private void initSdks() {
        if (ConfigFlags.enableNotify) {
            DebugHelper.init(this);
        }
        Stetho.initializeWithDefaults(this);
        if (ConfigFlags.enableOffline) {
            LeakCanary.install(this);
        }
    }

    /**
     * Returns the remembered current activity, falling back to the caller's activity when none has
     * been set.
     */
    public Activity getTopActivity(Activity activity) {
        return currentActivity != null ? currentActivity : activity;
    }

    public void startBackgroundTask() {
        // Runs ProductPathLoader on a plain thread that is not tied to any activity lifecycle.
        new Thread(new ProductPathLoader(this)).start();
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }


    public void exitApp() {
        // Posts AppExit, then sleeps 200 ms so subscribers can react before their activities are
        // finished and the process is killed.
        EventBus.getDefault().post(ExitAction.AppExit);
        //延迟200ms执行,app killed after message post
        SystemClock.sleep(200);
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (next != null) {
                next.finish();
            }
        }
        // The loop only calls finish, so the stack is cleared explicitly afterwards.
        activities.clear();
        LogUtil2.logMessage(EverStarApplication.class, "Myapp exit");
        MobclickAgent.onKillProcess(this);
        // Kills this process; nothing after this line runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Must be set first: getApp, UserInfo.getInstance and CrashHandler's restart path all
            // read it.
            EverStarApplication.context = this;
            LogUtil2.logMessage(getClass(), "onCreate,start" + System.currentTimeMillis());
            handler = new Handler();
            ImageOptions.init(this);
            initSdks();
            // Loads the cached user from SharedPreferences through getApp, which relies on context
            // having been set above.
            userInfo = UserInfo.getInstance();
            startBackgroundTask();
            // 初始化友盟社区SDK
            communitySDK = CommunityFactory.getCommSDK(context);
            // Installed near the end, so an exception thrown earlier in onCreate skips this call
            // and leaves the crash handler uninstalled.
            CrashHandler.getInstance().init(this);
            LogUtil2.logMessage(getClass(), "onCreate,finish" + System.currentTimeMillis());
        } catch (Exception e) {
            LogUtil2.logError(getClass(), e);
        }

        // Outside the try, so it runs even when the steps above failed.
        MobclickAgent.setDebugMode(ConfigFlags.enableSharing);

        //注册友盟定位
        LocationSDKManager.getInstance().
                addAndUse(new DefaultLocationImpl());
        //添加并使用登陆模块
        LoginSDKManager.getInstance()
                .addAndUse(new UmengLoginImpl());

        ModuleManager.getInstance().register(new NoticeDisplayer(this));
        ModuleManager.getInstance().register(new LoginChecker(this));


    }
}
