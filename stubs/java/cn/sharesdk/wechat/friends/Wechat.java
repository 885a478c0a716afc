// Plain stand-in for the outside ShareSDK Wechat platform, which can't be had; it sends nothing and reports each share as cancelled.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME, 4);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
