/*
 * Maps the current cursor row to a T. Each default method only delegates to the other, so an
 * implementation must override map or mapRow, or the two call each other until the stack
 * overflows.
 */
package com.tellenix.database;

import android.database.Cursor;

/**
 * 将游标的当前行映射为对象；实现 map 或 mapRow 其中之一即可
 */
public interface CursorMapper<T> {

    @SuppressWarnings("unchecked")
    default T map(Cursor cursor, int index) {
        return (T) mapRow(cursor, index);
    }

    default Object mapRow(Cursor cursor, int index) {
        return map(cursor, index);
    }
}
