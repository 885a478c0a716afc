// Plain stand-in for the outside ShareSDK WechatMoments platform, which can't be had; it sends nothing and reports each share as cancelled.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME, 5);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
