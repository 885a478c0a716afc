/*
 * Opens the app's SQLite database through one shared helper and creates the user-data tables on
 * first open. Table names and column names come partly from the table classes and partly from the
 * inline SQL here. Every caller, whether reading or writing, gets the same instance, so there is
 * only one connection pool.
 */
package com.tellenix.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tellenix.database.table.FavoriteTable;
import com.tellenix.database.table.NetRankTable;
import com.tellenix.database.table.NoteTable;
import com.tellenix.database.table.TestItemTable;
import com.tellenix.database.table.UploadInfoTable;
import com.tellenix.database.table.WrongSetTable;

/**
 * 题库及用户数据库。试题表 DataBaseTest 由 DatabaseAdapter.resetQuestionTable 从资源库拷入
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "EverStarDB";

    private static final int DATABASE_VERSION = 1;

    /**
     * Lazily created in getInstance and never cleared, so it lives as long as the process.
     */
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads on first use cannot build two helpers; the application context
     * is kept, so an activity passed in is not held by the singleton.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new DatabaseHelper(appContext != null ? appContext : context);
        }
        return instance;
    }

    /**
     * Both this and getWritableHelper return the same singleton; which of readable or writable
     * database is opened is decided only by the later getReadableDatabase or getWritableDatabase
     * call.
     */
    public static DatabaseHelper getReadableHelper(Context context) {
        return getInstance(context);
    }

    public static DatabaseHelper getWritableHelper(Context context) {
        return getInstance(context);
    }

    /**
     * Every statement uses CREATE TABLE IF NOT EXISTS, so running it on a database that already
     * has some of these tables only adds the missing ones.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(FavoriteTable.createSql());
        db.execSQL(WrongSetTable.createSql());
        db.execSQL(NoteTable.createSql());
        db.execSQL(UploadInfoTable.createSql());
        db.execSQL("CREATE TABLE IF NOT EXISTS TestNumber (" + TestItemTable.MAIN_ITEM_ID
                + " INTEGER PRIMARY KEY, TestNumberList TEXT, AllTestNum INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS TestNetRank (" + NetRankTable.INFO_TABLE
                + " INTEGER PRIMARY KEY, TestNumberList TEXT, AllTestNum INTEGER)");
        // The UNIQUE key means one stored answer per question, sub-question and mode;
        // SubQuestionId defaults to 0 when a question has no sub-questions.
        db.execSQL("CREATE TABLE IF NOT EXISTS TopicAnswer (QuestionId INTEGER, SubQuestionId INTEGER DEFAULT 0,"
                + " TopicMode INTEGER, UpdateTime INTEGER, UserAnswer TEXT, ZoneId TEXT DEFAULT '0', HasSync TEXT,"
                + " UNIQUE (QuestionId, SubQuestionId, TopicMode))");
        db.execSQL("CREATE TABLE IF NOT EXISTS DoTopicInfo (UpdateTime INTEGER, ZoneId TEXT, TopicMode INTEGER,"
                + " DoTopicInfoBean TEXT, UNIQUE (TopicMode, ZoneId))");
        db.execSQL("CREATE TABLE IF NOT EXISTS MyRanking (DataBaseType INTEGER, Credit INTEGER, DoTestTime TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS EverStarLog (CreateTime INTEGER, HasUpload TEXT, LogBean TEXT, LogType TEXT)");
    }

    /**
     * Re-runs onCreate, which only creates tables that are missing; existing tables keep their
     * columns and rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
