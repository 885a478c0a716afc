/*
 * Handles WebView download requests. It logs each request detail at debug level, then passes the
 * URL to an ACTION_VIEW intent started from the owning BrowserFragment, so another installed app
 * handles the file instead of the WebView.
 */
package com.tellenix.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.tellenix.util.LogUtil2;

class BrowserDownloadListener implements DownloadListener {
    final BrowserFragment fragment;

    BrowserDownloadListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        LogUtil2.d("tag", "url=" + url);
        LogUtil2.d("tag", "userAgent=" + userAgent);
        LogUtil2.d("tag", "contentDisposition=" + contentDisposition);
        LogUtil2.d("tag", "mimetype=" + mimetype);
        LogUtil2.d("tag", "contentLength=" + contentLength);
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
