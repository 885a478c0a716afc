/*
 * Name and CREATE statement of the notes table; QuestionId is the primary key, so each question
 * holds one note row with its time and favorite flag.
 */
package com.tellenix.database.table;

/**
 * 我的笔记表
 */
public class NoteTable {

    public static final String TABLE_NAME = "MyNote";

    public static String createSql() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (QuestionId INTEGER PRIMARY KEY, MyNote TEXT,"
                + " MainTestItem INTEGER, TimeDate INTEGER, Favorite INTEGER)";
    }
}
