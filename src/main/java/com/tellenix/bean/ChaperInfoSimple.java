/*
 * Read-only Gson model with two counters; objectFromData parses a JSON string, and missing keys
 * leave the counters at 0.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

/**
 * 一个章节的收藏次数与做过的人数
 */
public class ChaperInfoSimple extends God {
    private int favorites;
    private int dos;

    public static ChaperInfoSimple objectFromData(String str) {
        return new Gson().fromJson(str, ChaperInfoSimple.class);
    }

    public int getFavorites() {
        return favorites;
    }

    public int getDos() {
        return dos;
    }
}
