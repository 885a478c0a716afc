/*
 * A public, mutable record of an item's place. getTitle reports the chapter name and getSubTitle
 * the item name.
 */
package com.tellenix.business;

/**
 * 题目条目(章节小节下的 item 或试卷下的 test)的位置信息, ExamDataManager 按 id 登记
 */
public class ItemDetail {
    public String chapterName;
    public String sectionName;
    public String itemName;
    public int itemId;

    public String getTitle() {
        return chapterName;
    }

    public String getSubTitle() {
        return itemName;
    }
}
