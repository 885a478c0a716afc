/*
 * Returns the current row's first column as a string, such as a group_concat result.
 */
package com.tellenix.database.dao;

import android.database.Cursor;

import com.tellenix.database.CursorMapper;

final class GroupConcatMapper implements CursorMapper<String> {
    @Override
    public String map(Cursor cursor, int index) {
        return cursor.getString(0);
    }
}
