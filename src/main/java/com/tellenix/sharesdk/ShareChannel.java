/*
 * Maps sharing platforms to numeric sort ids, which ShareCallback compares with Platform.getSortId
 * to name a failing channel.
 */
package com.tellenix.sharesdk;

public enum ShareChannel {
    SinaWeibo(1), QZone(3), Wechat(4), WechatMoments(5), WechatFavorite(6), QQ(7), ShortMessage(13), Alipay(52);

    private int sortId;

    ShareChannel(int sortId) {
        this.sortId = sortId;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

}
