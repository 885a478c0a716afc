// Plain stand-in for the outside ShareSDK WeChat app-extend payload, which can't be had; it only holds the extra info field.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    public String extInfo;
}
