/*
 * Holds one url, set only in the constructor, and builds no Intent of its own.
 */
package com.tellenix.bean.doorbell;

/**
 * 简单网页碎片要加载的地址
 */
public class BrowserSimpleFgtDoorBell extends BaseDoorBell {
    private String url;

    public BrowserSimpleFgtDoorBell(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
