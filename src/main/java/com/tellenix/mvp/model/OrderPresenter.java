/*
 * Holds the order screen's state: the product read from the intent, the mailing details, the order
 * id and whether coins are used. initialize must run before the getters, and getPrice combines the
 * product price with the user's coins to give the amount that buildPayInfo formats for payment.
 */
package com.tellenix.mvp.model;

import android.os.Bundle;

import com.tellenix.bean.OrderBody;
import com.tellenix.bean.doorbell.OrderDoorBell;
import com.tellenix.bean.doorbell.OrderMailFgtDoorBell;
import com.tellenix.global.EverStarApplication;
import com.tellenix.mvp.model.base.BaseActivityPresenter;
import com.tellenix.mvp.presenter.activity.OrderActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 订单页的数据：商品、订单号、邮寄地址和金币抵扣
 */
public class OrderPresenter extends BaseActivityPresenter<OrderActivity> {

    /** 多少金币抵扣一元 */
    private static final int INTEGRAL_PER_YUAN = 100;

    private OrderDoorBell orderDoorBell;
    private OrderMailFgtDoorBell mailFgtDoorBell;
    private String orderId;
    /**
     * Set through applyIntegral; getPrice subtracts coins only while it is true.
     */
    private boolean useIntegral;

    public OrderPresenter(OrderActivity activity) {
        super(activity);
    }

    @Override
    public void initialize(Bundle bundle) {
        // The product comes from the intent extra "DATA1". The local order id that follows is 12
        // digits of yyMMddHHmmss plus a random number from 0 to 999 padded to three digits, so 42
        // becomes "042" and the id is 15 characters long.
        orderDoorBell = (OrderDoorBell) activity.getIntent().getSerializableExtra("DATA1");
        mailFgtDoorBell = new OrderMailFgtDoorBell();
        // 本地订单号：时间加三位随机数；下单后换成服务器给的订单号
        orderId = new SimpleDateFormat("yyMMddHHmmss", Locale.CHINA).format(new Date())
                + String.format(Locale.CHINA, "%03d", new Random().nextInt(1000));
    }

    public OrderDoorBell getOrderDoorBell() {
        return orderDoorBell;
    }

    public OrderMailFgtDoorBell getMailFgtDoorBell() {
        return mailFgtDoorBell;
    }

    public void setMailFgtDoorBell(OrderMailFgtDoorBell mailFgtDoorBell) {
        this.mailFgtDoorBell = mailFgtDoorBell;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 用户现有的金币数
     */
    public int getIntegral() {
        // Reads the coin count from the global user info on every call, so it reflects any change
        // made elsewhere.
        return (int) EverStarApplication.userInfo.getIntegral();
    }

    public void applyIntegral(boolean use) {
        useIntegral = use;
    }

    /**
     * 应付金额（元，两位小数）；使用金币时按每 100 金币 1 元抵扣，最多抵到 0
     */
    public double getPrice() {
        // Example: a price of 30 with 1250 coins gives 30 - 12.5 = 17.5; with 5000 coins the 50
        // off exceeds the price and Math.max keeps it at 0. Rounding to cents hides floating-point
        // leftovers, e.g. 0.30000000000000004 becomes 0.3.
        double price = orderDoorBell == null ? 0 : orderDoorBell.getPrice();
        if (useIntegral) {
            price = Math.max(0, price - (double) getIntegral() / INTEGRAL_PER_YUAN);
        }
        return Math.round(price * 100) / 100.0;
    }

    /**
     * 交给支付的订单信息
     */
    public String buildPayInfo(String orderId, String price, OrderBody body) {
        // Builds key="value" pairs joined by &: the order id, the product name, the body's JSON or
        // an empty string when body is null, and the price. It reads orderDoorBell, so it needs
        // initialize to have loaded a product.
        return "out_trade_no=\"" + orderId + "\""
                + "&subject=\"" + orderDoorBell.getProductName() + "\""
                + "&body=\"" + (body == null ? "" : body.toJson()) + "\""
                + "&total_fee=\"" + price + "\"";
    }
}
