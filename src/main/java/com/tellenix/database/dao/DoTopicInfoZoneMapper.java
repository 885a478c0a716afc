/*
 * Maps each row to its first column as a String: mapRow calls readFirstColumn, and the inherited
 * map casts that same value to String.
 */
package com.tellenix.database.dao;

import android.database.Cursor;

import com.tellenix.database.CursorMapper;

final class DoTopicInfoZoneMapper implements CursorMapper<String> {
    DoTopicInfoZoneMapper() {
    }

    /**
     * Returns column 0 of the current row. The row index i is not used.
     */
    public String readFirstColumn(Cursor cursor, int i) {
        return cursor.getString(0);
    }

    @Override
    public Object mapRow(Cursor cursor, int i) {
        return readFirstColumn(cursor, i);
    }
}
