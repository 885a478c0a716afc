/*
 * Name and CREATE statement of the wrong-answer table; QuestionId is the primary key, so each
 * question appears once with its MainTestItem.
 */
package com.tellenix.database.table;

/**
 * 错题集表
 */
public class WrongSetTable {

    public static final String TABLE_NAME = "MyWrongSet";

    public static String createSql() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (QuestionId INTEGER PRIMARY KEY, MainTestItem INTEGER)";
    }
}
