/*
 * Reads the first column of the current row as an int, as for a single count(*) query.
 */
package com.tellenix.database.dao;

import android.database.Cursor;

import com.tellenix.database.CursorMapper;

final class IntegerCursorMapper implements CursorMapper<Integer> {
    @Override
    public Integer map(Cursor cursor, int index) {
        return cursor.getInt(0);
    }
}
