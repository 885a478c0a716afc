/*
 * Lists the four targets that ShareManager.shareByType switches on.
 */
package com.tellenix.sharesdk;

/**
 * 分享支持的类型
 */
public enum ShareType {
    /**
     * QFriend QQ好友
     */
    QFriend(0),

    /**
     * QZone
     */
    QZone(1),

    /**
     * WXFriend 微信朋友
     */
    WXFriend(2),

    /**
     * WXMoment 微信朋友圈
     */
    WXMoment(3);

    private int value;

    ShareType(int svalue) {
        value = svalue;
    }

    /**
     * Prints the number, not the name: WXMoment gives 3.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
