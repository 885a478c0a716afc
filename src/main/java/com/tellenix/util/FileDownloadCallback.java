/*
 * Adapter that passes only completion on to onDownloaded and leaves the other DownloadListener
 * calls empty. A failed or cancelled download therefore reaches the subclass not at all.
 */
package com.tellenix.util;

import java.io.File;

/**
 * 只关心下载完成的 DownloadListener
 */
public abstract class FileDownloadCallback implements DownloadListener {

    public abstract void onDownloaded(File file, int resultCode);

    @Override
    public void onStart(int resultCode) {
    }

    @Override
    public void onProgress(float speed, long remainderSeconds, int completed) {
    }

    @Override
    public void onComplete(File target, int resultCode) {
        onDownloaded(target, resultCode);
    }

    @Override
    public void onPause(int resultCode) {
    }

    @Override
    public void onCancel(int resultCode) {
    }
}
