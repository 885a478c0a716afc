/*
 * Writes one ContentValues row into TestNetRank; since that table's key is the InfoTable column, a
 * second row with the same InfoTable replaces the first.
 */
package com.tellenix.database.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.tellenix.database.DatabaseCallback;

final class TestNumberListInsertCallback implements DatabaseCallback {
    /**
     * Must hold the TestNetRank columns used by the insert, including InfoTable as the key.
     */
    final ContentValues values;

    TestNumberListInsertCallback(ContentValues contentValues) {
        this.values = contentValues;
    }

    @Override
    public long execute(SQLiteDatabase database) {
        // Conflict value 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row with the same key is
        // replaced. Returns the new row id, or -1.
        return database.insertWithOnConflict("TestNetRank", null, this.values, 5);
    }
}
