/*
 * Holds the id and name of one test under an exam, as returned by Exam.getTests. Unset fields stay
 * 0 and null.
 */
package com.tellenix.bean.xml;

import com.tellenix.bean.God;

/**
 * chapterinfo.xml 中试卷下的一套试题(test)
 */
public class Test extends God {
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
