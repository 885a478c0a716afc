/*
 * Wraps the shared helper for reads and writes. Reads open the readable database, run a query, map
 * each row through a CursorMapper and always close the cursor; writes take DatabaseAdapter.dbLock,
 * open the writable database and run a DatabaseCallback. No method throws: errors are logged and
 * turned into null, an empty list or 0.
 */
package com.tellenix.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tellenix.util.LogUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 数据库查询与写操作的入口，写操作在 DatabaseAdapter.dbLock 下执行
 */
public class DatabaseQuery {

    private static final String TAG = "DatabaseQuery";

    private final Context context;

    public DatabaseQuery(Context context) {
        this.context = context;
    }

    private SQLiteDatabase readableDatabase() {
        return DatabaseHelper.getReadableHelper(context).getReadableDatabase();
    }

    /**
     * Maps only the first row, passing index 0. Returns null when the query has no rows or any
     * step throws, so callers cannot tell an empty result from an error.
     */
    public <T> T queryObject(CursorMapper<T> mapper, String table, String[] columns, String selection,
                             String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        Cursor cursor = null;
        try {
            cursor = readableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
            if (cursor.moveToFirst()) {
                return mapper.map(cursor, 0);
            }
        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public <T> List<T> queryList(CursorMapper<T> mapper, String table, String[] columns, String selection,
                                 String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return mapAll(mapper, () -> readableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit));
    }

    public <T> List<T> rawQueryList(CursorMapper<T> mapper, String sql, String[] selectionArgs) {
        return mapAll(mapper, () -> readableDatabase().rawQuery(sql, selectionArgs));
    }

    /**
     * The cursor starts before the first row, so moveToNext visits every row from position 0; the
     * list is presized to the row count. On failure the logged exception gives a fresh empty list,
     * never a partial one.
     */
    private <T> List<T> mapAll(CursorMapper<T> mapper, Callable<Cursor> query) {
        Cursor cursor = null;
        try {
            cursor = query.call();
            List<T> list = new ArrayList<T>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(mapper.map(cursor, cursor.getPosition()));
            }
            return list;
        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<T>();
    }

    /**
     * Turns the null from queryObject into 0, so a count query that fails or returns no row reads
     * as zero and the result is never null.
     */
    public Long query(CountResultParser parser, String table, String[] columns, String selection,
                      String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        Long count = queryObject(parser, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        return count != null ? count : 0L;
    }

    /**
     * The lock is held for the whole callback, so writes made through this method never overlap.
     * It is released in finally even when the callback throws; in that case 0 is returned instead
     * of the callback's value.
     */
    public long execute(DatabaseCallback callback) {
        DatabaseAdapter.dbLock.lock();
        try {
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
            return callback.execute(db);
        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            DatabaseAdapter.dbLock.unlock();
        }
        return 0;
    }

    /**
     * Counts rows of sqlite_master whose type is table and whose name matches; query never returns
     * null, so the unboxing is defined, and a failed query reports false.
     */
    public boolean hasTable(String tableName) {
        Long count = query(new CountResultParser(), "sqlite_master", new String[] { "count(*)" },
                "type = 'table' AND name = ?", new String[] { tableName }, null, null, null, null);
        return count > 0;
    }
}
