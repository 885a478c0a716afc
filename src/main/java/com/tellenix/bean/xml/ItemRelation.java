/*
 * Filled one field at a time through setters, so a partly filled instance keeps null names and id
 * 0 until each setter runs.
 */
package com.tellenix.bean.xml;

import com.tellenix.bean.God;

/**
 * 一个小节或一套试题在章节树中的位置: 章、节与自身的名称
 */
public class ItemRelation extends God {
    private String mainname;
    private String firstname;
    private String lastname;
    private int id;

    public void setMainname(String mainname) {
        this.mainname = mainname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setId(int id) {
        this.id = id;
    }
}
