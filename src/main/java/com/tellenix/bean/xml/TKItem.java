/*
 * A plain id and name pair for a section item. Unset values stay 0 and null, and the setters do no
 * checks.
 */
package com.tellenix.bean.xml;

import com.tellenix.bean.God;

/**
 * chapterinfo.xml 中章节下的一个小节(item)
 */
public class TKItem extends God {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
