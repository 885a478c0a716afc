// Plain stand-in for the outside ShareSDK QQ platform, which can't be had; it sends nothing and reports each share as cancelled.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME, 7);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
