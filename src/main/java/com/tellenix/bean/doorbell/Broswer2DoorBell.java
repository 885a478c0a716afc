/*
 * Carries a title and an address, both fixed at construction. It does not override knockTheDoor,
 * so it builds no Intent itself.
 */
package com.tellenix.bean.doorbell;

/**
 * 打开内置浏览器页面: 标题与地址
 */
public class Broswer2DoorBell extends BaseDoorBell {
    private String title;
    private String url;

    public Broswer2DoorBell(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
