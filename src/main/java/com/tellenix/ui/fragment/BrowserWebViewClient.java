/*
 * Routes navigation in a browser fragment's web view. A finished page is reported to the owning
 * BrowserFragment. A web link is checked through the fragment, loaded in place and recorded as its
 * currentUrl. Any other scheme is handed to the system as a view intent.
 */
package com.tellenix.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class BrowserWebViewClient extends WebViewClient {
    final BrowserFragment fragment;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.onPageFinish(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result;

        // Both http and https links pass this prefix test; a link such as "tel:1" or "mailto:x"
        // takes the else branch instead.
        if (url.startsWith("http")) {
            fragment.onPageUrlCheck(view, url);
            // The base WebViewClient returns false here, so the web view loads the page itself.
            result = super.shouldOverrideUrlLoading(view, url);
            fragment.currentUrl = url;
        } else {
            Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                fragment.startActivity(localIntent);
            } catch (ActivityNotFoundException e) {
                // no installed app handles this scheme; leave the current page as it is
            }
            // True keeps the web view from trying to load a non-web URL, whether or not an app
            // accepted the intent.
            result = true;
        }

        return result;
    }

    BrowserWebViewClient(BrowserFragment fragment) {
        this.fragment = fragment;
    }
}
