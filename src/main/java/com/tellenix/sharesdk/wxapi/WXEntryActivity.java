/*
 * Receives requests passed on by the WeChat handler base class. A get-message request starts this
 * app's own launch intent, and a show-message request shows a toast with the extension info of an
 * app-extend payload.
 */
package com.tellenix.sharesdk.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(iLaunchMyself);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // A null message, a null payload or any other payload type is ignored without feedback.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject appdata = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, appdata.extInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
