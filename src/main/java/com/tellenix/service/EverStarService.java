/*
 * Runs the app's start-up background work on the IntentService worker thread. launchWithAction
 * puts a ServiceAction into the Intent, and onHandleIntent handles only AppStart. AppStart runs a
 * fixed sequence: set the server host, upload behaviour logs, crash logs and push-channel info,
 * fetch and upload note, wrong-set and favourite data, start the launch-ad download on another
 * thread, and check resources. Network calls go through CacheManager or NoteSyncManager, and
 * outcomes that must survive a restart are saved with PreferenceHelper.
 */
package com.tellenix.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.tellenix.bean.Code;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.dao.LogDataOperater;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.exam.AppConfig;
import com.tellenix.global.EverStarApplication;
import com.tellenix.resource.update.ResourceManager;
import com.tellenix.testapp.ConfigFlags;
import com.tellenix.util.AppInfo;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.util.constants.PrefKeys;
import com.tellenix.util.tools.FtpUtils;
import com.tellenix.util.tools.NoteSyncManager;
import com.tellenix.video.cache.NetworkHelper;

import java.io.File;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用启动时执行的通用后台任务
 */
public class EverStarService extends IntentService {

    public static final String TAG = "EverStarService";

    public EverStarService() {
        super("EverStarService");
    }

    public static void launchWithAction(Context context, ServiceAction serviceAction) {
        // The action is stored under the enum's simple name, and onHandleIntent reads it under the
        // same key.
        context.startService(new Intent(context, EverStarService.class).putExtra(ServiceAction.class.getSimpleName(), serviceAction));
    }

    private void scheduleLaunchAdLoad() {
        // LaunchAdLoader runs on a ThreadUtil thread under this tag, not on the IntentService
        // thread, so it may still be running after onHandleIntent returns.
        ThreadUtil.execute(TAG, new LaunchAdLoader(this));
    }


    /**
     * 设备第一次登陆时，同步笔记、错题集和收藏夹<br>
     * 后面非第一次登陆时，如果设置中开启了多端同步，则再同步笔记、错题集、和收藏夹
     */
    private void syncCloudData() {
        // Any failure is logged rather than thrown, so the later start-up steps still run.
        try {
            if (!NetworkHelper.isNetworkAvailable(this)) return;
            if (!EverStarApplication.userInfo.hasLogin()) return;

            // markType is the total row count of the three tables. For example, 0+0+0 means
            // nothing is stored locally, and the data is always fetched. With 3 notes, the data is
            // fetched only if the "sync_cloud" preference is true.
            int markType = TopicDataOperater.countTopicsInTable(getApplicationContext(), "MyNote");
            markType += TopicDataOperater.countTopicsInTable(getApplicationContext(), "MyWrongSet");
            markType += TopicDataOperater.countTopicsInTable(getApplicationContext(), "MyFavorite");
            if (markType == 0)
                syncUserData();
            else if (PreferenceHelper.getBoolean(getApplicationContext(), "sync_cloud", false))
                syncUserData();
        } catch (Exception e) {
            LogUtil2.error(getClass(), e);
        }
    }

    /**
     * 同步用户数据
     */
    private void syncUserData() {
        NoteSyncManager toolsSync = new NoteSyncManager(getApplicationContext());
        toolsSync.fetchMyFavoritesSync(null);
        toolsSync.fetchMyWrongSetsSync(null);
        toolsSync.fetchNotes(null);
    }

    private void initTopics() {
        // Unsynced answers are submitted first, and pending note changes are uploaded after them.
        TopicDataHelper.submitUnsyncedAnswers(getApplicationContext());
        NoteSyncManager toolsSync = new NoteSyncManager(getApplicationContext());
        toolsSync.uploadPendingSync(null);
    }

    /**
     * 拉取新的错题和收藏
     */
    private void loadUserData() {
        NoteSyncManager noteSyncManager = new NoteSyncManager(getApplicationContext());
        noteSyncManager.fetchNewWrongSets();
        noteSyncManager.fetchNewFavorites();
    }

    private void uploadPushChannel() {
        if (EverStarApplication.userInfo.hasLogin()) {
            int userInfoState = PreferenceHelper.getInt(PrefKeys.sentUserInfoKey, 0);
            if (userInfoState == 2) return;// 0 未上传； 1 第一次上传，channelId为空； 2 成功
            String channelId = PreferenceHelper.getString("PushChannelId", "");
            // State 1 means the info was sent without a channel id. It is sent again only once a
            // channel id has been saved; while the id is still empty the method returns here.
            if (userInfoState == 1 && TextUtils.isEmpty(channelId))return;
            String url = ApiUrls.userInfoUrl(EverStarApplication.userInfo.getPhoneNum());
            try {
                FormBody.Builder builder = new FormBody.Builder().add("username", EverStarApplication.userInfo.getPhoneNum())
                        .add("productType", "SANJIGGYINGYANGSHI")
                        .add("brand", android.os.Build.BRAND)
                        .add("model", android.os.Build.MODEL)
                        .add("os", "Android")
                        .add("osVersion", android.os.Build.VERSION.RELEASE)
                        .add("productVersion", AppInfo.getVersionName())
                        .add("channel", channelId);

                String response = CacheManager.getInstance(getApplicationContext())
                        .post(url, builder);
                if (!TextUtils.isEmpty(response)) {
                    boolean success = com.tellenix.bean.Code.isSuccess(response);
                    // A successful reply with an empty channel id gives 1, and with a channel id
                    // it gives 2. A failed reply gives 0, so the next start tries again. An empty
                    // response leaves the state unchanged.
                    userInfoState = success ? (TextUtils.isEmpty(channelId) ? 1 : 2) : 0;
                    PreferenceHelper.putInt2(PrefKeys.sentUserInfoKey, userInfoState);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传行为日志
     */
    private void uploadEverStarLogs() {
        try {
            if (EverStarApplication.userInfo.hasLogin()) {
                String contentStr = LogDataOperater.getUnuploadedLogsJson(getApplicationContext());
                // No unuploaded logs means there is nothing to post.
                if (TextUtils.isEmpty(contentStr)) return;
                FormBody.Builder builder = new FormBody.Builder()
                        .add("productType", "SANJIGGYINGYANGSHI")
                        .add("username", EverStarApplication.userInfo.getPhoneNum())
                        .add("logBeans", contentStr);
                String url = ApiUrls.logUrl;
                String response = CacheManager.getInstance(getApplicationContext()).post(url, builder);
                if (!TextUtils.isEmpty(response)) {
                    LogUtil2.info("uploadEsLog", contentStr);
                    Code code = Code.jsonToObject(response);
                    // Only code 1 runs the two LogDataOperater calls. Any other code leaves the
                    // local logs as they are for the next start.
                    if (code.getCode() == 1) {
                        LogDataOperater.deleteUploadedLogs(getApplicationContext());
                        LogDataOperater.markAllLogsUploaded(getApplicationContext());
                        LogUtil2.debug(EverStarService.class, "upload EverStarLog sucess");
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载服务器IP地址
     */
    private void fetchServerIp() {
        if (NetworkHelper.isNetworkAvailable(getApplicationContext())) {
            // Fetched with the NetFirst policy. The JSON's "p" field becomes AppConfig.serverHost
            // and is saved under "ServerIp". A parse failure or no network falls back to the saved
            // value, or keeps the current host if none was saved. A null result leaves the host
            // unchanged.
            String result = CacheManager.getInstance(getBaseContext()).get(CachePolicy.NetFirst, "http://www.examhost.example/showp.htm");
            if (null != result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    String ip = obj.getString("p");
                    AppConfig.serverHost = ip;
                    LogUtil2.debug(getClass(), "IP:" + ip);
                    PreferenceHelper.putString2("ServerIp", ip);
                } catch (JSONException e) {
                    LogUtil2.error(getClass(), e);
                    AppConfig.serverHost = PreferenceHelper.getString("ServerIp", AppConfig.serverHost);
                }
            }
        } else {
            AppConfig.serverHost = PreferenceHelper.getString("ServerIp", AppConfig.serverHost);
        }
    }

    /**
     * 上传崩溃日志到服务器
     */
    private void uploadCrashLogs() {
        try {
            // The path is sdkToken and crashDirName joined directly, with no separator added.
            File file = new File(EverStarApplication.sdkToken + AppConfig.crashDirName);
            if (file.exists()) {
                File[] crashFiles = file.listFiles();
                if (crashFiles.length > 0) {
                    for (File crashFile : crashFiles) {
                        // Files shorter than 10 bytes are deleted before the directory is
                        // uploaded.
                        if (crashFile.length() < 10) {
                            crashFile.delete();
                        }
                    }
                }

                // Upload happens only when ConfigFlags.enableStats is false. UploadCallback
                // removes the directory once the upload reports success.
                if (!ConfigFlags.enableStats) {
                    LogUtil2.debugWithTag("uploadCrashLog", "uploading");
                    FtpUtils ftpUtils = new FtpUtils();
                    ftpUtils.upload(file.getAbsolutePath(), AppConfig.crashLogPath, new UploadCallback(this, file));
                }
            }
        } catch (Exception e) {
            LogUtil2.error(getClass(), e);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null Intent or a missing action does nothing, and only AppStart leads to any work.
        if (intent == null) return;
        ServiceAction serviceAction = (ServiceAction) intent.getSerializableExtra(ServiceAction.class.getSimpleName());
        if (serviceAction == null) return;
        switch (serviceAction) {
            case AppStart:
                performStartupTasks();
                break;
            default:
                break;
        }
    }

    /**
     * 执行开启APP需要做的事情
     */
    private void performStartupTasks() {
        // The whole sequence is skipped when offline. An exception escaping one step stops the
        // steps after it, although several steps catch their own exceptions.
        if (NetworkHelper.isNetworkAvailable(getApplicationContext())) {
            try {
                fetchServerIp();
                uploadEverStarLogs();
                uploadCrashLogs();
                uploadPushChannel();
                loadUserData();
                initTopics();
                syncCloudData();
                scheduleLaunchAdLoad();
                ResourceManager.checkForUpdate(getApplicationContext());
            } catch (Exception e) {
                LogUtil2.error(getClass(), e);
            }
        }
    }
}
