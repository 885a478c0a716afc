// Plain stand-in for the outside ShareSDK share service, which can't be had; it only keeps the four platforms, which send nothing.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.LinkedHashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new LinkedHashMap<String, Platform>();

    public static synchronized void initSDK(Context context) {
        if (platforms.isEmpty()) {
            // Always these four, in this order, whatever the app has configured; the real ShareSDK
            // builds its platform list from the app's configuration.
            for (Platform platform : new Platform[]{new QZone(), new Wechat(), new WechatMoments(), new QQ()}) {
                platforms.put(platform.getName(), platform);
            }
        }
    }

    public static synchronized Platform getPlatform(String name) {
        return platforms.get(name);
    }

    public static synchronized Platform[] getPlatformList() {
        return platforms.values().toArray(new Platform[0]);
    }
}
