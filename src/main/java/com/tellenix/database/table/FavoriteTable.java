/*
 * Name and CREATE statement of the favorites table; QuestionId is the primary key, so a question
 * is stored at most once.
 */
package com.tellenix.database.table;

/**
 * 我的收藏表
 */
public class FavoriteTable {

    public static final String TABLE_NAME = "MyFavorite";

    public static String createSql() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (QuestionId INTEGER PRIMARY KEY, MainTestItem INTEGER)";
    }
}
