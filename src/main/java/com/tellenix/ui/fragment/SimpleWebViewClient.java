/*
 * Decides how links clicked in the browser fragment's WebView are opened: web URLs reload in the
 * same view, while any other scheme is handed to the system as a view intent.
 */
package com.tellenix.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tellenix.util.ToastUtil;

/**
 * 网页链接在本页打开；其他协议（电话、应用跳转等）交给系统处理
 */
class SimpleWebViewClient extends WebViewClient {
    final BrowserSimpleFragment fragment;

    SimpleWebViewClient(BrowserSimpleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The prefix check matches both http and https.
        if (url.startsWith("http")) {
            view.loadUrl(url);
            // Returning true in both branches means the WebView never loads a URL by itself; every
            // load goes through this method.
            return true;
        }
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("未找到可以打开该链接的应用");
        }
        return true;
    }
}
