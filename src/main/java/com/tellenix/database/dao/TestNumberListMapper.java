/*
 * Reads the TestNumberList column of the current row by name, so its position in the projection
 * does not matter.
 */
package com.tellenix.database.dao;

import android.database.Cursor;

import com.tellenix.database.CursorMapper;

final class TestNumberListMapper implements CursorMapper<String> {
    @Override
    public String map(Cursor cursor, int index) {
        return cursor.getString(cursor.getColumnIndex("TestNumberList"));
    }
}
