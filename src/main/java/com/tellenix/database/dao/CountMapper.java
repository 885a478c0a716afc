/*
 * Returns the first column of the current row as an int, such as a count(*) result.
 */
package com.tellenix.database.dao;

import android.database.Cursor;

import com.tellenix.database.CursorMapper;

final class CountMapper implements CursorMapper<Integer> {
    @Override
    public Integer map(Cursor cursor, int index) {
        return cursor.getInt(0);
    }
}
