/*
 * Relays FileDownloader events for the foreground resource download to the install listener of the
 * owning ResourceManager, and installs the package as soon as the download completes. The listener
 * field is read again on every event and each call is skipped when it is null, while the unzip and
 * install steps run either way.
 */
package com.tellenix.resource.update;

import com.tellenix.global.EverStarApplication;
import com.tellenix.util.AppContextHolder;
import com.tellenix.util.DownloadListener;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.tools.ZipUtil;

import java.io.File;

/**
 * ResourceDownloadHandler
 * 描述：文件下载监听类
 */
class ResourceDownloadHandler implements DownloadListener {

    final ResourceManager manager;

    ResourceDownloadHandler(ResourceManager resourceManager) {
         manager = resourceManager;
    }

    @Override
    public void onStart(int result_code) {

        // 开始下载
        if (manager.listener != null) {
            manager.listener.onStart();
        }
    }

    @Override
    public void onProgress(float speed, long remainder_time_seconds,
                      int completed) {
        // 进度
        if (manager.listener != null) {
            manager.listener.onProgress(speed, remainder_time_seconds);
        }
    }

    /**
     * Order matters: the directory is created before unzipping, and installResources runs only
     * after extraction. Any exception reports onResult(false), and the finally block always calls
     * onFinish afterwards, whether the install worked or not.
     */
    @Override
    public void onComplete(File target, int result_code) {
        // 完成
        if (manager.listener != null) {
            manager.listener.onDownloadComplete();
        }

        try {

            // 1.创建资源目录
            String resouceDir = EverStarApplication.sdkToken.concat("Resource");
            AppContextHolder.createDir(resouceDir);
            // 2.将zip包解压至数据目录中
            ZipUtil.unzip(EverStarApplication.sdkToken + "Resource.zip", EverStarApplication.sdkToken);
            // 3.安装各项资源
            manager.installResources(resouceDir);
            if (manager.listener != null) {
                // The local version is read only after installation, so it comes from the newly
                // extracted version file; it is passed as the progressPercent argument.
                manager.listener.onProgressPercent(ResourceManager.readLocalVersion());
            }
        } catch (Exception e) {
            LogUtil2.logError(ResourceManager.class, e);
            if (manager.listener != null) {
                manager.listener.onResult(false);
            }

        } finally {

            if (manager.listener != null) {
                manager.listener.onFinish();
            }
        }

    }

    @Override
    public void onPause(int result_code) {
        // 暂停下载
    }

    @Override
    public void onCancel(int result_code) {
        // 取消下载
        if (manager.listener != null) {
            manager.listener.onResult(true);
            manager.listener.onFinish();
        }
        // This runs even when no listener is set, and removes Resource.zip and the db files under
        // Resource.
        ResourceManager.clearResourceFiles();
    }

}
