/*
 * Holds the column name that DatabaseHelper uses as the INTEGER primary key of TestNumber.
 */
package com.tellenix.database.table;

/**
 * 章节试题编号表 TestNumber 的列名
 */
public class TestItemTable {

    public static final String MAIN_ITEM_ID = "MainItemId";
}
