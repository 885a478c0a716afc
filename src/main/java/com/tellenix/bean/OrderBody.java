/*
 * Builds the extra order data through the static factory; the fields have no getters and are read
 * out through God.toJson.
 */
package com.tellenix.bean;

import com.tellenix.bean.doorbell.OrderMailFgtDoorBell;

/**
 * 订单的附加信息: 用户、商品、产品类型与邮寄地址
 */
public class OrderBody extends God {
    private String username;
    private String priceId;
    private int dbType;
    private String mailName;
    private String mailPhone;
    private String mailAddress;

    public static OrderBody getInstance(String username, String priceId, int dbType, OrderMailFgtDoorBell mail) {
        OrderBody body = new OrderBody();
        body.username = username;
        body.priceId = priceId;
        body.dbType = dbType;
        // A null mail leaves the three mail fields null, and Gson's default serialization then
        // omits those keys.
        if (mail != null) {
            body.mailName = mail.getMailUserName();
            body.mailPhone = mail.getMailPhoneNum();
            body.mailAddress = mail.getMailAddress();
        }
        return body;
    }
}
