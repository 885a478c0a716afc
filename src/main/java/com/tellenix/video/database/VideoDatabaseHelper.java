/*
 * Opens the "VideoDB" SQLite database through one shared helper and makes sure the download table
 * and the VideoPlayInfo table both exist. getInstance builds the helper on its first call and
 * returns that same object afterwards. onCreate and onUpgrade run the same two CREATE TABLE IF NOT
 * EXISTS statements. Raising DATABASE_VERSION therefore only adds missing tables, and rows already
 * stored stay as they are.
 */
package com.tellenix.video.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VideoDatabaseHelper extends SQLiteOpenHelper {

    private static VideoDatabaseHelper instance;

    private static final String DATABASE_NAME = "VideoDB";

    /**
     * SQLiteOpenHelper calls onUpgrade when a database file stored with a lower version is opened.
     */
    private static final int DATABASE_VERSION = 20;

    public static final String TABLE_NAME = "downloadinfo";

    /**
     * IF NOT EXISTS lets this one statement serve both onCreate and onUpgrade without failing when
     * the table is already there.
     */
    private static final String CREATE_DOWNLOAD_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + "(id INTEGER PRIMARY KEY AUTOINCREMENT, videoId VERCHAR, title VERCHAR, progress INTEGER, progressText VERCHAR, status INTEGER, createTime DATETIME, definition INTEGER)";

    private static final String POSITION_TABLE = "videoposition";


    private VideoDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Only the context passed on the first call is used; later calls ignore their argument.
     */
    public static VideoDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VideoDatabaseHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_DOWNLOAD_TABLE_SQL);
        db.execSQL(VideoPlayInfoTable.createTableSql());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(CREATE_DOWNLOAD_TABLE_SQL);
        db.execSQL(VideoPlayInfoTable.createTableSql());
    }
}
