/*
 * Returns the first column of the current row as a string, for single-value queries.
 */
package com.tellenix.database.dao;

import android.database.Cursor;

import com.tellenix.database.CursorMapper;

final class StringCursorMapper implements CursorMapper<String> {
    @Override
    public String map(Cursor cursor, int index) {
        return cursor.getString(0);
    }
}
