/*
 * A single write step that DatabaseQuery.execute runs while holding DatabaseAdapter.dbLock; the
 * long it returns is handed back to that caller.
 */
package com.tellenix.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * 在可写数据库上执行的写操作
 */
public interface DatabaseCallback {

    long execute(SQLiteDatabase db);
}
