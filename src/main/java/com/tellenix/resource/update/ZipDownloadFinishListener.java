/*
 * Listener for the background download started by checkForUpdate. It installs nothing and only
 * sets the EverStarZipDownloadFinish preference on completion; initResources later checks that
 * preference together with the zip's existence. Cancelling deletes the package files.
 */
package com.tellenix.resource.update;

import com.tellenix.util.DownloadListener;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.PreferenceHelper;

import java.io.File;

/**
 * ZipDownloadFinishListener
 * 描述：下载包下载完毕监听
 */
final class ZipDownloadFinishListener implements DownloadListener {

    @Override
    public void onStart(int resultCode) {

    }

    @Override
    public void onProgress(float speed, long remainderTime, int completed) {

    }

    @Override
    public void onComplete(File target, int resultCode) {
        LogUtil2.log(ResourceManager.class, "下载资源更新包，完成");
        PreferenceHelper.putBoolean2("EverStarZipDownloadFinish", true);
    }

    @Override
    public void onPause(int resultCode) {

    }

    @Override
    public void onCancel(int resultCode) {
        ResourceManager.clearResourceFiles();
    }

}
