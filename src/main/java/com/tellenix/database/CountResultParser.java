/*
 * Reads column 0 of the current row as a long, the value a count(*) query yields; the index
 * argument is ignored.
 */
package com.tellenix.database;

import android.database.Cursor;

/**
 * 读取 count(*) 的结果
 */
public class CountResultParser implements CursorMapper<Long> {

    @Override
    public Long map(Cursor cursor, int index) {
        return cursor.getLong(0);
    }
}
