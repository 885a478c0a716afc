/*
 * Inserts one prepared DoTopicInfo row, replacing any row it conflicts with on a unique key. It
 * returns the new row id, or -1 when the insert fails.
 */
package com.tellenix.database.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.tellenix.database.DatabaseCallback;

final class DoTopicInfoInsertCallback implements DatabaseCallback {

    final ContentValues values;

    DoTopicInfoInsertCallback(ContentValues values) {
        this.values = values;
    }

    @Override
    public long execute(SQLiteDatabase db) {
        return db.insertWithOnConflict("DoTopicInfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
