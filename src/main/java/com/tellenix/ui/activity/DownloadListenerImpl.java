/*
 * Receives WebView download requests and passes the URL, through an ACTION_VIEW intent, to any app
 * that can handle it.
 */
package com.tellenix.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.tellenix.util.ToastUtil;

/**
 * 网页中的下载交给系统处理
 */
class DownloadListenerImpl implements DownloadListener {
    final WebContentActivity activity;

    DownloadListenerImpl(WebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("没有可以下载该文件的应用");
        }
    }
}
