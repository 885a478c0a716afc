/*
 * Carries the details needed to start a purchase: product id, name, total price, whether the buyer
 * becomes a topic VIP afterwards, whether a mailing address is needed, and whether the flow began
 * from a video.
 */
package com.tellenix.bean.doorbell;

import android.content.Context;
import android.content.Intent;

public class OrderDoorBell extends BaseDoorBell {

    /**
     * Does not set isFromVideo, which stays false until setFromVideo is called.
     */
    public OrderDoorBell(String id, String productName, double price, boolean afterBuyBecomeTopicVIP, boolean needUserMailAddress) {
        this.id = id;
        this.productName = productName;
        this.price = price;
        this.afterBuyBecomeTopicVIP = afterBuyBecomeTopicVIP;
        this.needUserMailAddress = needUserMailAddress;
    }

    private String id;                              //购买商品的id
    private String productName;                     //商品名称
    private double price;                           //商品总价
    /**
     * The true initializer runs before the constructor body, and the only constructor overwrites
     * it, so it never survives construction.
     */
    private boolean afterBuyBecomeTopicVIP = true;  //是否购买完成转变为练题vip账号
    private boolean needUserMailAddress;            //是否需要填写用户的邮寄地址
    private boolean isFromVideo;                    //是否从视频进入

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * An int price is widened to double, so 30 is stored as 30.0; both overloads write the same
     * field.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isNeedUserMailAddress() {
        return needUserMailAddress;
    }

    public void setNeedUserMailAddress(boolean needUserMailAddress) {
        this.needUserMailAddress = needUserMailAddress;
    }

    public boolean isAfterBuyBecomeTopicVIP() {
        return afterBuyBecomeTopicVIP;
    }

    public void setAfterBuyBecomeTopicVIP(boolean afterBuyBecomeTopicVIP) {
        this.afterBuyBecomeTopicVIP = afterBuyBecomeTopicVIP;
    }

    public boolean isFromVideo() {
        return isFromVideo;
    }

    public void setFromVideo(boolean fromVideo) {
        isFromVideo = fromVideo;
    }

    /**
     * Returns null, so no Intent comes from this bell.
     */
    @Override
    public Intent knockTheDoor(Context context) {
        return null;
    }
}
