/*
 * Holds the column name that DatabaseHelper uses as the INTEGER primary key of TestNetRank.
 */
package com.tellenix.database.table;

/**
 * 精华题表 TestNetRank 的列名
 */
public class NetRankTable {

    public static final String INFO_TABLE = "InfoTable";
}
