// Plain stand-in for the outside ShareSDK one-key share menu, which can't be had; it shows no menu, sends nothing and reports the share as cancelled.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<String, Object>();
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void show(Context context) {
        Log.i("OnekeyShare", "no share service, nothing shared: " + params);
        ShareSDK.initSDK(context);
        Platform[] platforms = ShareSDK.getPlatformList();
        if (callback != null && platforms.length > 0) {
            // The cancel names platforms[0], the first one registered (QZone), because no menu
            // lets the user pick one; the real menu reports against the platform chosen.
            callback.onCancel(platforms[0], Platform.ACTION_SHARE);
        }
    }
}
