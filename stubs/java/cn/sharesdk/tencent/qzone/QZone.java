// Plain stand-in for the outside ShareSDK QZone platform, which can't be had; it sends nothing and reports each share as cancelled.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone() {
        super(NAME, 3);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
