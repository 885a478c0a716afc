/*
 * Wraps a single int entrance number, set once in the constructor; there is no setter, so it stays
 * fixed.
 */
package com.tellenix.bean.doorbell;

/**
 * 打开收藏、错题或笔记列表, entranceNum 为入口 PageSet 的值
 */
public class FavoriteShow extends BaseDoorBell {
    private int entranceNum;

    public FavoriteShow(int entranceNum) {
        this.entranceNum = entranceNum;
    }

    public int getEntranceNum() {
        return entranceNum;
    }
}
