/*
 * Installs and updates the question bank resources kept under the data directory held in
 * EverStarApplication.sdkToken. initResources must run first because it sets sdkToken. It then
 * copies the bundled zip from assets on a first run or when files are missing, unzips a downloaded
 * package if one is flagged, or does nothing, and reports each case to a ResourceStateListener.
 * checkForUpdate downloads in the background and only flags completion for the next initResources,
 * while downloadResourceZip installs at once through ResourceDownloadHandler. Paths are built by
 * plain concatenation, so sdkToken must end with a separator for Resource and Resource.zip to sit
 * inside it.
 */
package com.tellenix.resource.update;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.tellenix.database.DatabaseAdapter;
import com.tellenix.exam.AppConfig;
import com.tellenix.global.EverStarApplication;
import com.tellenix.testapp.ConfigFlags;
import com.tellenix.util.AppContextHolder;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.FileDownloader;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.StreamUtil;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.util.constants.PrefKeys;
import com.tellenix.util.tools.ZipUtil;

import io.vov.vitamio.CCVideoSoLibsEngine;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;

/**
 * ResourceManager 描述：题库资源管理
 */
public class ResourceManager {

    public static final String TAG = "EverStarResourceManager";
    /**
     * Package-private so that ResourceDownloadHandler can read it; only the first constructor sets
     * it, and it stays null otherwise.
     */
    ResourceInstallListener listener;

    @Nullable
    private ResourceStateListener stateListener;
    /** 应用的上下文对象 */
    private Context context;
    private boolean isFirstInstall;
    /**
     * Starts as SkipUpdate and keeps that value when initResources finds nothing to do; this is
     * the value passed to the finished and failed callbacks.
     */
    private ResourceState installState = ResourceState.SkipUpdate;

    /**
     * Each constructor sets only one listener; the other stays null, and every call through it is
     * skipped.
     */
    public ResourceManager(Context context, ResourceInstallListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public ResourceManager(Context context, ResourceStateListener listener) {
        this.context = context;
        this.stateListener = listener;
    }

    /**
     * 从远程服务器检查更新
     */
    public static void checkForUpdate(Context context) {
        // The last check time is stored as a string of milliseconds. The default of 0 makes the
        // first check always due, and a non-numeric value throws from Long.valueOf.
        String last_check_time = PreferenceHelper.getString("CheckResourceLastTime", "0");
        Long lastCheckTime = Long.valueOf(last_check_time);
        if (System.currentTimeMillis() - lastCheckTime > ConfigFlags.cacheDuration) {
            // 读取本地版本信息
            float localVersion = readLocalVersion();
            // 读取服务器版本信息
            float serverVersion = readServerVersion(context);
            // A 0 from either reader means the version could not be read, so no download starts.
            // For example, local 1.2 with server 1.3 downloads, but a server value of 1.2 or 0
            // does not.
            if ((localVersion != 0f) && (serverVersion != 0f) && (serverVersion > localVersion)) {
                // 开始下载数据
                downloadResource(context);
            }
        }

    }

    /**
     * 安装各种资源
     *
     * @param resouceDir 资源目录
     */
    void installResources(String resouceDir) {
        Log.i(ResourceManager.class.getSimpleName(), "正在安装资源文件");
        // Both callers run this after unzipping. The database is reset first, then the old package
        // and db files are cleared, and then the current time is stored, which restarts the
        // interval that checkForUpdate waits for.
        DatabaseAdapter.resetQuestionTable(context);
        DatabaseAdapter.rebuildTestNumber(context);
        // 删除旧的资源文件
        clearResourceFiles();
        // 存储最后更新的时间
        PreferenceHelper.putString2("CheckResourceLastTime", System.currentTimeMillis() + "");

        // 在Picture目录下创建.nomedia文件（raw资源 nomedia）
        InputStream fromFile = context.getResources().openRawResource(2131165187);
        // The .nomedia file goes into Resource/Picture, the same folder isResourceReady checks
        // for.
        File toFile = new File(resouceDir + File.separator + "Picture", ".nomedia");
        StreamUtil.copyToFile(fromFile, toFile);

        // This check only logs; nothing depends on its result.
        if (toFile.exists()) {
            Log.i("nomedia", "create success");
        }
        // installState is whatever initResources set on this instance, or the default SkipUpdate
        // when called from ResourceDownloadHandler without such a call.
        Log.i("EverStarResouce", installState + "成功");
    }

    /**
     * 读取服务器上的zip版本号
     *
     * @return zip版本号
     */
    private static float readServerVersion(Context context) {
        // Stays 0 when the loaded text is empty or parsing fails before a DBVersion tag;
        // checkForUpdate treats 0 as unknown.
        float version = 0;

        String appId = "SANJIGGYINGYANGSHI";
        String url = ApiUrls.getVersionUrl(appId);

        String xmlString = CacheManager.getInstance(context).load(CachePolicy.NetFirst,
                url);
        if (!TextUtils.isEmpty(xmlString)) {
            try {
                XmlPullParser parser = Xml.newPullParser();
                ByteArrayInputStream bais = new ByteArrayInputStream(xmlString
                        .getBytes("utf-8"));
                parser.setInput(bais, "utf-8");
                int type = parser.getEventType();
                while (type != XmlPullParser.END_DOCUMENT) {
                    switch (type) {
                        case XmlPullParser.START_TAG:
                            if (parser.getName().equalsIgnoreCase("DBVersion")) {
                                // The first attribute of each DBVersion element is parsed as a
                                // float, and the last such element wins. A bad number jumps to the
                                // catch, so the method returns whatever was parsed before it.
                                version = Float.parseFloat(parser
                                        .getAttributeValue(0));
                                LogUtil2.log(ResourceManager.class, "服务器的zip的版本号:" + version);
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            break;
                    }
                    type = parser.next();
                }
            } catch (Exception ex) {
                LogUtil2.logError(TAG, ex);
            }
        }
        return version;
    }

    /**
     * 下载数据资源
     *
     * @param context 应用的上下文对象
     */
    private static void downloadResource(Context context) {
        // Old files are removed first. Completion is only flagged by ZipDownloadFinishListener,
        // and the package is installed by the next initResources.
        clearResourceFiles();

        String savePath = EverStarApplication.sdkToken;
        String appId = "SANJIGGYINGYANGSHI";
        String fileUrl = ApiUrls.getResourceZipUrl(appId);
        String fileName = "Resource.zip";

        FileDownloader fileDownloader = new FileDownloader(context,
                savePath, fileName, new ZipDownloadFinishListener());
        // 开始下载
        fileDownloader.download(fileUrl, true);
    }

    /**
     * 初始化视频引擎
     */
    private void initVideoEngine() {
        // Called first in initResources, before the data directory has been resolved.
        CCVideoSoLibsEngine.init(context);
    }

    /**
     * 将assets中的zip复制出来
     *
     * @throws IOException copy失败
     */
    private void copyZipFromAssets() throws IOException {
        // Writes to sdkToken plus Resource.zip, the same path the unzip step and
        // clearResourceFiles use, so sdkToken must already be set.
        InputStream fromFile = context.getAssets().open("Resource.zip");
        File toFile = new File(EverStarApplication.sdkToken + "Resource.zip");
        StreamUtil.copyToFile(fromFile, toFile);
    }

    /**
     * 读取本地zip的版本号
     *
     * @return zip的版本号
     */
    static float readLocalVersion() {
        // Reads the version file inside Resource under sdkToken and returns 0 when the file is
        // missing or cannot be parsed; callers of the state callbacks may receive that 0.
        float version = 0;
        try {
            File versionFile = new File(EverStarApplication.sdkToken + "Resource" + File.separator
                    + AppConfig.everstarVersionFile);
            if (versionFile != null && versionFile.exists()) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new FileInputStream(versionFile), "utf-8");
                int type = parser.getEventType();
                while (type != XmlPullParser.END_DOCUMENT) {
                    switch (type) {
                        case XmlPullParser.START_TAG:
                            if (parser.getName().equalsIgnoreCase("DBVersion")) {
                                version = Float.parseFloat(parser
                                        .getAttributeValue(0));
                                LogUtil2.log(ResourceManager.class, "本地zip的版本号:" + version);
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            break;
                    }
                    type = parser.next();
                }
            }
        } catch (Exception ex) {
            LogUtil2.logError(TAG, ex);
        }
        return version;
    }

    /**
     * 删除本地资源文件
     */
    static void clearResourceFiles() {
        // Deletes the package file and, inside Resource, every file that DbFileFilter accepts;
        // other files such as the Picture folder stay.
        File zipFile = new File(EverStarApplication.sdkToken + "Resource.zip");
        if (zipFile != null && zipFile.exists()) {
            zipFile.delete();
        }

        File resourceDir = new File(EverStarApplication.sdkToken + "Resource");
        if (resourceDir != null && resourceDir.exists()) {
            String[] fileNames = resourceDir.list(new DbFileFilter());
            for (String fileName : fileNames) {
                File file = new File(resourceDir, fileName);
                if (file != null && file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 题库资源是否已经准备完毕
     *
     * @return true，资源已准备完毕，否则没有准备完毕
     */
    private boolean isResourceReady() {

        // The Picture folder, the version file and the chapter file must all exist; if any one is
        // missing, the resources are marked as needing repair.
        String path = EverStarApplication.sdkToken.concat("Resource");

        File pictureDir = new File(path, "Picture");
        File versionFile = new File(path, AppConfig.everstarVersionFile);
        File chapterFile = new File(path, AppConfig.chapterInfoFile);
        return versionFile.exists() && chapterFile.exists() && pictureDir.exists();

    }

    /**
     * Call this before the static helpers, because it assigns sdkToken, which every path in this
     * class is built from.
     */
    public void initResources() {
        // 初始化视频引擎
        initVideoEngine();

        // Defaults to true, so a missing preference counts as a first install.
        isFirstInstall = PreferenceHelper.getBoolean(PrefKeys.firstRunKey, true);

        // Any step inside the try can fail. The catch then reports onStateFailed with the current
        // installState, and the finally always reports onStateFinished, so a listener sees failed
        // followed by finished.
        try {
            // 获取题库资源的所在目录
            EverStarApplication.sdkToken = AppContextHolder.getDataDir(context
                    .getApplicationContext());
            AppConfig.currentDataDir = EverStarApplication.sdkToken;
            String resouceDir = EverStarApplication.sdkToken.concat("Resource");

            // 本地标准的资源文件不完整
            boolean needFix = !isResourceReady();
            // A first install takes precedence: when both conditions hold, the state is
            // InstallResource.
            if (isFirstInstall) {// 首次安装
                this.installState = ResourceState.InstallResource;
            } else if (needFix) {
                this.installState = ResourceState.FixResource;
            }

            //  首次安装，或是本地资源信息不完整，则copy assets中的zip至数据目录中
            if (isFirstInstall || needFix) {
                // 回调方法
                if (stateListener != null) {
                    // The state callback fires before any file work begins.
                    stateListener.onStateChanged(this.installState);
                }
                // 1.创建资源的目录
                AppContextHolder.createDir(resouceDir);
                // 2.copy出zip至数据目录中
                copyZipFromAssets();
                // 3.解压zip
                ZipUtil.unzip(EverStarApplication.sdkToken + "Resource.zip", EverStarApplication.sdkToken);
                // 4.安装资源
                installResources(resouceDir);

                // User info is loaded from the database only on a first install, after
                // installResources has reset the tables.
                if (isFirstInstall) {
                    //在安装题库的时候，从系统默认的数据库读取用户信息
                    EverStarApplication.userInfo
                            .obtainUserInfoFromDb();
                }

                // 回调
                if (stateListener != null) {
                    // Success is reported with the version read from the freshly extracted version
                    // file.
                    stateListener.onStateChangedWithVersion(installState, readLocalVersion());
                }
            } else {
                // 检测是否有资源需要更新
                boolean downloadFinished = PreferenceHelper.getBoolean("EverStarZipDownloadFinish", false);
                File resourceZip = new File(EverStarApplication.sdkToken.concat("Resource.zip"));
                // Both the completion flag from ZipDownloadFinishListener and the zip itself are
                // required. A flag without the file, for example after clearResourceFiles removed
                // it, leaves the state at SkipUpdate.
                if (downloadFinished && resourceZip.exists()) {
                    this.installState = ResourceState.UpdateResource;
                    // 回调
                    if (stateListener != null) {
                        stateListener.onStateChanged(this.installState);
                    }
                    // 1.创建资源目录
                    AppContextHolder.createDir(resouceDir);
                    // 2.解压zip
                    ZipUtil.unzip(EverStarApplication.sdkToken + "Resource.zip", EverStarApplication.sdkToken);
                    // 3.安装资源
                    installResources(resouceDir);
                    // 4 重置下载标志位
                    PreferenceHelper.putBoolean2("EverStarZipDownloadFinish", false);
                    // 5 回调
                    if (stateListener != null) {
                        // This is reached only when the unzip and install succeeded and the flag
                        // was cleared. An earlier exception leaves the flag set, so the next start
                        // tries again as long as the zip still exists.
                        stateListener.onStateChangedWithVersion(installState, readLocalVersion());
                    }

                }

            }


        } catch (Exception e) {
            LogUtil2.logError(ResourceManager.class, e);
            if (stateListener != null) {
                stateListener.onStateFailed(installState);
            }
        } finally {
            if (stateListener != null) {
                stateListener.onStateFinished(installState);
            }
        }
    }

    /**
     * 开始下载题库资源的zip包
     */
    public void downloadResourceZip() {

        String savePath = EverStarApplication.sdkToken;

        String appId = "SANJIGGYINGYANGSHI";
        String fileUrl = ApiUrls.getResourceZipUrl(appId);
        String fileName = "Resource.zip";

        // Unlike checkForUpdate, this download's handler unzips and installs as soon as it
        // completes and reports through the ResourceInstallListener; old files are not cleared
        // before the download starts.
        FileDownloader fileDownloader = new FileDownloader(context,
                savePath, fileName, new ResourceDownloadHandler(this));
        // 开始下载
        fileDownloader.download(fileUrl, true);
    }
}
