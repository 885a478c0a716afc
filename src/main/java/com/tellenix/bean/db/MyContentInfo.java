/*
 * One synced note record with a topic id, text, an int count and a long timestamp. All four are
 * public fields with setters, but only testid has a getter, so the rest are read directly.
 */
package com.tellenix.bean.db;

import com.tellenix.bean.God;

/**
 * 从服务器同步下来的一条笔记
 */
public class MyContentInfo extends God {
    public int testid;
    public String content;
    public int favoritenum;
    public long timedate;

    public int getTestid() {
        return testid;
    }

    public void setTestid(int testid) {
        this.testid = testid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFavoritenum(int favoritenum) {
        this.favoritenum = favoritenum;
    }

    public void setTimedate(long timedate) {
        this.timedate = timedate;
    }
}
