// Plain stand-in for the outside ShareSDK WeChat message type, which can't be had; no WeChat message ever arrives, so it only holds the media field.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public Object mediaObject;
}
