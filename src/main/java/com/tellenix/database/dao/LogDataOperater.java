/*
 * Stores event logs in the EverStarLog table and tracks their upload state in a text HasUpload
 * column holding "false" or "true". Rows enter as "false", are switched to "true" either per
 * CreateTime or all at once, and only "true" rows are deleted. Each writer takes the shared
 * DatabaseAdapter.dbLock before its database work and releases it in finally. Each writer also
 * logs and swallows any exception, so callers get no failure signal. getUnuploadedLogsJson reads
 * the pending rows back as one JSON array string.
 */
package com.tellenix.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellenix.bean.eslog.LogBean;
import com.tellenix.bean.eslog.UserChapterInfo;
import com.tellenix.bean.eslog.UserSoftUseTime;
import com.tellenix.bean.eslog.UserVideoInfo;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.database.DatabaseHelper;
import com.tellenix.database.DatabaseQuery;
import com.tellenix.enumerate.LogType;
import com.tellenix.util.LogUtil2;

import java.util.ArrayList;

/**
 * 日志数据库操作类
 */
public class LogDataOperater {
	public static final String TAG = "EvarStarLogOperater";

	public static void init(Context context) {
	}

	/**
	 * Writes a new row marked "false" so getUnuploadedLogsJson and getUnuploadedLogs will pick it
	 * up.
	 */
	public static void insertLog(Context context, LogBean logBean) {
		DatabaseAdapter.dbLock.lock();
		try {
			SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put("CreateTime", logBean.getCreateTime());
			cv.put("HasUpload", "false");
			cv.put("LogBean", logBean.toString());
			cv.put("LogType", logBean.getLogType().name());
			db.insert("EverStarLog", null, cv);
		} catch (Exception e) {
			LogUtil2.logError(TAG, e);
		} finally {
			DatabaseAdapter.dbLock.unlock();
		}
	}

	public static void updateLogUploadFlag(Context context, boolean isUpload, LogBean logBean) {
		DatabaseAdapter.dbLock.lock();
		try {
			SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
			ContentValues cv = new ContentValues();
			// isUpload + "" yields "true" or "false", the same text the HasUpload filters compare
			// against.
			cv.put("HasUpload", isUpload + "");
			cv.put("LogBean",new Gson().toJson(logBean));
			// Rows are matched by CreateTime, so every row sharing that time is updated.
			db.update("EverStarLog", cv, "CreateTime = ?", new String[] { logBean.getCreateTime() + "" });
		} catch (Exception e) {
			LogUtil2.logError(TAG, e);
		} finally {
			DatabaseAdapter.dbLock.unlock();
		}
	}

	public static String getUnuploadedLogsJson(Context context) {
		String data =null;
		try {
			// group_concat joins every pending LogBean with commas, and ifnull turns an empty
			// result into ''. So two rows {"a":1} and {"b":2} give [{"a":1},{"b":2}], and no rows
			// give [].
			data ="[" + new DatabaseQuery(context).queryObject(new StringCursorMapper(), "EverStarLog", new String[] { "ifnull(group_concat(LogBean), '')" }, "HasUpload" + " = ?",
							new String[] { "false" }, null, null, null, null)
					+"]";
            return data;
		}catch (Exception e){
			LogUtil2.logClassError(LogDataOperater.class,e);
		}
		// Reached only after an exception; data is still null then because the assignment never
		// completed.
		return data;
	}
	@Deprecated
	public static ArrayList<LogBean> getUnuploadedLogs(Context context) {
		ArrayList<LogBean> logBeansList = new ArrayList<LogBean>();
		DatabaseAdapter.dbLock.lock();
		try {
			SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
			Cursor cursor = null;
			String[] columns = { "CreateTime", "LogType", "LogBean" };
			cursor = db.query("EverStarLog", columns, "HasUpload = ? ", new String[] { "false" }, null, null, null);
			LogBean logBean = null;
			while (cursor.moveToNext()) {
				String logStr = cursor.getString(cursor.getColumnIndex("LogBean"));
				String logType = cursor.getString(cursor.getColumnIndex("LogType"));
				if (!TextUtils.isEmpty(logStr)) {
					switch (LogType.valueOf(logType)) {
					case SoftUseTime:
						logBean = new Gson().fromJson(logStr, UserSoftUseTime.class);
						break;
					case VideoInfo:
						logBean = new Gson().fromJson(logStr, UserVideoInfo.class);
						break;
					case ChapterInfo:
						logBean = new Gson().fromJson(logStr, UserChapterInfo.class);
						break;
					default:
						logBean = null;
						break;
					}
					// Types other than the three handled leave a null entry in the list.
					logBeansList.add(logBean);
				}
			}
		} catch (Exception e) {
			LogUtil2.logClassError(LogDataOperater.class, e);
		}finally {
			DatabaseAdapter.dbLock.unlock();
		}
		// If an exception stops the loop, the entries read so far are returned.
		return logBeansList;
	}

	public static void markAllLogsUploaded(Context context) {
		DatabaseAdapter.dbLock.lock();
		try {
			SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put("HasUpload", "true");
			// A null where clause updates every row, including ones already marked "true".
			db.update("EverStarLog", cv, null, null);
		} catch (Exception e) {
			LogUtil2.logError(TAG, e);
		} finally {
			DatabaseAdapter.dbLock.unlock();
		}
	}

	public static void deleteUploadedLogs(Context context) {
		DatabaseAdapter.dbLock.lock();
		try {
			SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
			// Only rows already marked "true" are removed; pending rows survive.
			db.delete("EverStarLog", "HasUpload = ? ", new String[] { "true" });
		} catch (Exception e) {
			LogUtil2.logError(TAG, e);
		} finally {
			DatabaseAdapter.dbLock.unlock();
		}
	}
}
