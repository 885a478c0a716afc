/*
 * Relays WebView progress, favicon and title events to a BrowserFragment. Progress drives its
 * progress bar and its optional page listener, while the icon and the title are passed on after
 * the default handling has run.
 */
package com.tellenix.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BrowserChromeClient extends WebChromeClient {

    final BrowserFragment param;

    BrowserChromeClient(BrowserFragment browserFragment) {
        this.param = browserFragment;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden. Any lower value makes it visible again first, so a new load
        // that starts after a finished one brings the bar back.
        if (newProgress == 100) {
            param.mProgress.setVisibility(View.INVISIBLE);
        } else {
            if (View.INVISIBLE == param.mProgress.getVisibility()) {
                param.mProgress.setVisibility(View.VISIBLE);
            }
            param.mProgress.setProgress(newProgress);
        }
        if (null != param.pageListener) {
            param.pageListener.onProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        param.onPageFavicon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        param.onPageTitle(view, title);
    }
}
