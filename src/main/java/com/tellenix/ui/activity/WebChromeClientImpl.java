/*
 * Handles file picking for a web page. The one- and two-argument openFileChooser overloads fill in
 * defaults and pass down to the three-argument one. That method stores the page's callback on
 * WebContentActivity and opens the system chooser for openable content.
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * 网页中选择文件时打开系统的文件选择，结果在 onActivityResult 中交回
 */
class WebChromeClientImpl extends WebChromeClient {
    final WebContentActivity activity;

    WebChromeClientImpl(WebContentActivity activity) {
        this.activity = activity;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, "*/*");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg, acceptType, null);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The callback is stored before launching so the result can be delivered through it; a
        // second call replaces an earlier pending callback.
        activity.filePathCallback = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // A null or empty accept type falls back to any type.
        intent.setType(acceptType == null || acceptType.length() == 0 ? "*/*" : acceptType);
        // The result returns to the activity's onActivityResult with request code 1; the capture
        // argument is not used.
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), 1);
    }
}
