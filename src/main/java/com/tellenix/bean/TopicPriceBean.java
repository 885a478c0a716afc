/*
 * Maps the VIP price response into one price entry with an id, an amount, a discount and a list of
 * named descriptions, all filled by Gson in objectFromData. Gson matches fields by name, so each
 * field name must equal its JSON key.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 题库 VIP 的价格与介绍
 */
public class TopicPriceBean extends God {
    private PriceBean price;

    /**
     * Makes a new Gson per call. Malformed text makes Gson throw a JsonSyntaxException instead of
     * returning a half-filled bean.
     */
    public static TopicPriceBean objectFromData(String str) {
        return new Gson().fromJson(str, TopicPriceBean.class);
    }

    public PriceBean getPrice() {
        return price;
    }

    public static class PriceBean extends God {
        private int id;
        private double price;
        /** 折扣百分比, 0 表示无折扣 */
        private int discount;
        private List<Describe> describes;

        public int getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }

        public int getDiscount() {
            return discount;
        }

        public List<Describe> getDescribes() {
            return describes;
        }
    }

    public static class Describe extends God {
        private String name;
        private String desc;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
