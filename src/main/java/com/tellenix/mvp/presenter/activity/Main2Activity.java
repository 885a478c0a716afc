/*
 * Hosts the main tabbed screen and starts app-wide services when it is created. onCreate builds
 * the MainPresenter, binds it to a Main2Viewcontroler and registers the activity with EventBus. It
 * then starts push, the network receiver, a stored-credential login, the login listeners, SDK
 * logging, a version check and an offline task, in that order. Login and logout events arrive off
 * the main thread and update topic-role history. Back presses go to the view controller first, and
 * a second press within two seconds exits; onDestroy unregisters EventBus and the receivers.
 */
package com.tellenix.mvp.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.bokecc.sdk.mobile.util.HttpUtil;
import com.umeng.comm.core.impl.CommunityFactory;
import com.tellenix.R;
import com.tellenix.baidupush.BaiduPushManager;
import com.tellenix.enumerate.TopicRoleType;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.GlobalListenerHolder;
import com.tellenix.global.UserInfo;
import com.tellenix.mvp.model.MainPresenter;
import com.tellenix.mvp.presenter.refresh.BaseActivity;
import com.tellenix.mvp.viewcontroler.aty.Main2Viewcontroler;
import com.tellenix.receiver.DownloadReceiver;
import com.tellenix.receiver.NetworkReceiver;
import com.tellenix.ui.fragment.TopicLib2Fragment;
import com.tellenix.update.LoginEvent;
import com.tellenix.update.LoginParams;
import com.tellenix.update.LoginTask;
import com.tellenix.resource.update.ResourceManager;
import com.tellenix.f.task.VersionCheckTask;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.tools.LoadingDialogHelper;
import com.tellenix.video.cache.LogManager;
import com.tellenix.video.cache.NetworkHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main2Activity extends BaseActivity<MainPresenter, Main2Viewcontroler> {

    public static void start(Context context) {
        Intent intent = new Intent(context, Main2Activity.class);
        context.startActivity(intent);
    }

    Main2Viewcontroler viewController;

    private MainPresenter presenter;

    private void onStart2() {
        ShowSdCardErrorTask showSdCardErrorTask = new ShowSdCardErrorTask(this);
        ThreadUtil.execute(new RunIfOfflineRunnable(this, showSdCardErrorTask));
    }

    void reload() {
        checkUpdate();
    }

    /**
     * Progress is shown through a LoadingDialogHelper handed to the download callback, and the
     * install runs on its own ResourceInstallThread, so start() returns at once; ResourceManager
     * receives the application context rather than the activity.
     */
    final void checkUpdate() {

        final LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper(this);

        ResourceDownloadCallback callback = new ResourceDownloadCallback(this, loadingDialogHelper);

        ResourceManager resourceManager = new ResourceManager(activity.getApplicationContext(), callback);

        ResourceInstallThread thread = new ResourceInstallThread(this, resourceManager);
        thread.start();
    }

    /**
     * The version check runs only when a network is available; offline this does nothing.
     */
    private void syncVideoData() {

        if (NetworkHelper.isNetworkAvailable(getApplicationContext())) {
            new VersionCheckTask(activity, true).execute();
        }
    }

    /**
     * HttpUtil.LOG_LEVEL is a static field, so the DETAIL level applies to every later HttpUtil
     * request in the process, not just those from this screen.
     */
    private void initSdk() {
        ThreadUtil.execute(new VideoInitRunnable(this));
        LogManager logManager = LogManager.getInstance(activity.getApplicationContext());
        logManager.startLogging();
        HttpUtil.LOG_LEVEL = HttpUtil.HttpLogLevel.DETAIL;
    }

    private void registerListeners() {
        GlobalListenerHolder.setListener(new LoginRedirectListener(this));
        EverStarApplication.userInfo.addListener(new UserLoginListener(this));

    }

    /**
     * Logs in again with the stored phone number, password and device value, but only when the
     * user is already marked as logged in and a network is reachable; otherwise no task starts.
     */
    private void autoLogin() {

        UserInfo userInfo = EverStarApplication.userInfo;

        if (userInfo.hasLogin() && NetworkHelper.isNetworkAvailable(activity)) {
            LoginParams loginParams = new LoginParams(userInfo.getPhoneNum(), userInfo.getPassword(), userInfo.getTmDevice());
            new LoginTask(this.activity.getApplicationContext(), loginParams, new LoginPromptTask(this)).execute();
        }
    }

    public void selectTab(int position) {
        this.presenter.setSelectedIndex(position);
    }

    /**
     * EventBus BACKGROUND mode delivers this off the main thread. A Logout event clears the stored
     * user image and the local topic role history; every other LoginEvent value reloads that
     * history from the remote side.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUserStatusChanged(LoginEvent event) {
        if (event == LoginEvent.Logout) {
            EverStarApplication.userInfo.setImg("");
            TopicRoleType.clearTopicRoleHistory(this);
        } else {
            TopicRoleType.getTopicRoleHistoryFromRomete(this);
        }
    }


    /**
     * Time of the last back press the view controller consumed. It is zero until then, so the
     * first press always reaches the controller.
     */
    private long lastBackPressTime;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        boolean consumed;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            consumed = true;

            // a second back press within 2 seconds exits the app
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                // The timestamp is recorded only when the controller consumed the press; if it
                // returns false, the next press goes to the controller again instead of exiting.
                // Example: a consumed press at t=10000 ms followed by one at t=11500 ms (1500 is
                // not above 2000) finishes the activity and exits the app.
                boolean successfulConsume = viewController.handleBackPress();
                if (successfulConsume)
                    lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                EverStarApplication.getApp().exitApp();
            }
        } else {
            if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
                ToastUtil.show("Home", Toast.LENGTH_SHORT);
            }
            consumed = super.dispatchKeyEvent(event);
        }
        return consumed;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the first entry of MainPresenter.fragments, which must
        // already exist and be a TopicLib2Fragment or the cast throws.
        final TopicLib2Fragment fragment = (TopicLib2Fragment) MainPresenter.fragments.get(0);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EverStarApplication.getApp().setCurrentActivity(this);
        EverStarApplication.communitySDK = CommunityFactory.getCommSDK(activity);
        //umeng-community
        EverStarApplication.communitySDK.initSDK(getApplicationContext());

        presenter = new MainPresenter(this);
        presenter.initialize(savedInstanceState);

        viewController = new Main2Viewcontroler(this, R.layout.activity_main2);
        viewController.bindData(presenter);
        EventBus.getDefault().register(this);//register eventbus
        initViews();
        BaiduPushManager.start(activity);
        NetworkReceiver.register(activity);
        autoLogin();
        registerListeners();
        initSdk();
        LogUtil2.info("Main2Activity", "后台状况下  启动了");
        syncVideoData();
        onStart2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        DownloadReceiver.unregister(activity);
        NetworkReceiver.unregister(activity);
    }

}
