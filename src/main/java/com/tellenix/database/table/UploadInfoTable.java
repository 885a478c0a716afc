/*
 * Name and CREATE statement of the upload table; the key is the pair (QuestionId, InfoTable), so
 * one question can have one pending row per InfoTable value.
 */
package com.tellenix.database.table;

/**
 * 待上传的收藏、笔记、错题、做对记录表
 */
public class UploadInfoTable {

    public static final String TABLE_NAME = "UserInfoUpload";

    public static String createSql() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (QuestionId INTEGER, InfoTable INTEGER,"
                + " OperFlag INTEGER, MyNote TEXT, PRIMARY KEY (QuestionId, InfoTable))";
    }
}
