package com.tellenix.database.dao;

import android.database.sqlite.SQLiteDatabase;

import com.tellenix.database.DatabaseCallback;

/**
 * Updates every TopicAnswer row with no filter, and always returns 0 rather than a row count.
 */
final class ResetSyncCallback implements DatabaseCallback {
    @Override
    public long execute(SQLiteDatabase db) {
        db.execSQL("UPDATE TopicAnswer SET HasSync = 'true'");
        return 0;
    }
}
