/*
 * Static helpers over the app's SQLite database, opened through DatabaseHelper, covering question
 * bank import, per-chapter question-number lists, ranking rows, user info, and the user's
 * favorites, wrong-answer set and notes. Every write takes the shared static dbLock and releases
 * it in finally, while reads open a cursor without the lock and close it in finally. Saves and
 * deletes of favorites, notes and wrong-set entries are mirrored into UserInfoUpload through
 * saveUploadInfo, which getUploadInfoList reads back and deleteUploadInfo clears. TestNumber is
 * derived from DataBaseTest by rebuildTestNumber, so it matches the question table only as of its
 * last rebuild. getQuestionIndexMap and getFavoriteTopics read those lists and decode the stored
 * text with decodeHexString, and most methods log exceptions through LogUtil2 and return a default
 * instead of throwing.
 */
package com.tellenix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;

import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.bean.db.MyContentInfo;
import com.tellenix.bean.db.UploadUserInfo;
import com.tellenix.database.table.FavoriteTable;
import com.tellenix.database.table.NoteTable;
import com.tellenix.database.table.TestItemTable;
import com.tellenix.database.table.UploadInfoTable;
import com.tellenix.database.table.UserInfoTable;
import com.tellenix.database.table.WrongSetTable;
import com.tellenix.exam.AppConfig;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.LogUtil2;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DatabaseAdapter {

	public static final String   TAG        = "DBAdapter";

	/**
	 * Single static lock shared by every write path in this class and handed out by getLock, so a
	 * check-then-insert sequence such as the upserts below cannot interleave with another writer
	 * that also holds it; the read methods do not take it. Each lock() here is paired with
	 * unlock() in a finally block, and code that takes it through getLock must do the same.
	 */
	public static Lock            dbLock     = new ReentrantLock();

    private Context appContext;

    /**
     * Keeps the application context rather than the caller's, so an adapter instance does not hold
     * on to an Activity; the static methods below take their own Context argument instead.
     */
    public DatabaseAdapter(Context context) {
        this.appContext = context.getApplicationContext();
    }

	// 更新全站排行
	@Deprecated
	public static boolean updateRankingCredit(int datatype, int ranknum, Context context) {
		ContentValues values = new ContentValues();
		values.clear();
		values.put("Credit", ranknum);
		String time = getCurrentTimeString();
		values.put("DoTestTime", time);

		// The type is turned into text because update() binds its where arguments as strings.
		String str = datatype + "";
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
            db.update("MyRanking", values, "DataBaseType = ?", new String[]{str});

        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            dbLock.unlock();
        }
		// Returns true on every path, including when the update throws and is only logged.
		return true;
	}

	/**
	 * Builds a compact local timestamp by plain concatenation: year, then month plus one because
	 * Calendar months start at zero, then day and hour with no separator, a colon and the minute.
	 * Only the minute is zero-padded, so month, day and hour take one or two digits each; a day of
	 * 3, hour of 9 and minute of 5 end the string as 39:05.
	 */
	public static String getCurrentTimeString() {

		Calendar calendar = Calendar.getInstance();
		String datefull = "";
		datefull += calendar.get(Calendar.YEAR) + "";
		datefull += (calendar.get(Calendar.MONTH) + 1) + "";
		datefull += calendar.get(Calendar.DAY_OF_MONTH) + "";
		datefull += calendar.get(Calendar.HOUR_OF_DAY) + ":";
		// Minutes below 10 get a leading zero, so minute 7 is written 07 and the part after the
		// colon always has two digits.
		if (calendar.get(Calendar.MINUTE) < 10) {
			datefull += "0";
			datefull += calendar.get(Calendar.MINUTE);
		} else {
			datefull += calendar.get(Calendar.MINUTE);
		}
		return datefull;
	}

	/**
	 * Reads every MyRanking row in ascending DataBaseType order and turns each into one string;
	 * the caller gets null for an empty table, and an empty or partly filled list if the query
	 * throws.
	 */
	public static List<String> getRankingList(Context context) {

		String tablename;

		List<String> list = new ArrayList<String>();

		tablename = "MyRanking";
		String[] columns = { "DataBaseType", "Credit",
				"DoTestTime" };

		Cursor cursor = null;

        try {
            cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase().query(tablename, columns, 
                    null, null, null, null, "DataBaseType ASC");
            // An empty table yields null, whereas a query that throws before any row leaves the
            // initial empty list.
            if (cursor.getCount() == 0) {
                list = null;
            } else {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Each field is read as text and joined with # separators, so a row with type
                    // 2, credit 85 and time T becomes #2#85#T.
                    String k_datatype = "#" + cursor.getString(cursor.getColumnIndex("DataBaseType")) + "#";
                    String k_credit = cursor.getString(cursor.getColumnIndex("Credit")) + "#";
                    String k_time = cursor.getString(cursor.getColumnIndex("DoTestTime"));
                    String k_singlerank = k_datatype + k_credit + k_time;
                    list.add(k_singlerank);
                    cursor.moveToNext();
                }
            }
        }catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
		return list;
	}

	/**
	 * Counts the MyRanking rows whose DataBaseType equals the given type; returns 0 when there are
	 * none or when the query fails.
	 */
	public static int getRankingCount(int datatype, Context context) {

		String tablename;

		tablename = "MyRanking";
		String[] columns = { "Credit" };
		String selection = "DataBaseType = ?";
		Cursor cursor = null;

        try {
            cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase().query(tablename, columns,
                    selection, new String[]{datatype + ""}, null, null, null);
            // The count is taken before the finally block closes the cursor, so closing does not
            // affect the returned value.
            return cursor.getCount();
            
        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
		return 0;
	}

	/**
	 * Inserts the caller's ContentValues into MyRanking unchanged; the caller supplies every
	 * column name and value, and a failed insert is only logged.
	 */
	public static void insertRanking(ContentValues values, Context context) {

        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
            String tablename = "MyRanking";
            db.insert(tablename, null, values);
            
        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            dbLock.unlock();
        }
	}

	/*************************************** 试题相关函数 **************************************/
	// 从资源库重新拷贝试题表
	public static void resetQuestionTable(Context context) {
        // Replaces DataBaseTest with a fresh copy from the resource database file, all under
        // dbLock so no other locked writer runs between the drop and the copy.
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS " + "DataBaseTest");
            // Attaches the resource file under the alias mydb so the next statement can copy
            // across databases; the path is EverStarApplication.sdkToken followed by the Resource
            // folder and file name.
            db.execSQL("attach database '"+ EverStarApplication.sdkToken +"Resource/SANJIGGYINGYANGSHI.db' as mydb");
            db.execSQL("create table DataBaseTest as select * from mydb.DataBaseTest");
            db.execSQL("detach database mydb");
            // CREATE TABLE AS copies rows and column names but no indexes, so the index on
            // QuestionId and SubQuestionId is created again; dropping the old table also dropped
            // its indexes, so this name does not collide. If any earlier step throws, the
            // remaining steps are skipped and the error is only logged.
            db.execSQL("create index QuestionSubIndex on DataBaseTest(QuestionId,SubQuestionId)");
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        } finally {
            dbLock.unlock();
        }
	}

	/**
	 * Routes a delete by record kind: 1 removes from the wrong set, 2 removes the note and queues
	 * the deletion for upload, and every other value removes a favorite. The wrong-set and
	 * favorite paths also queue an upload record, since deleteWrongSet and deleteFavorite always
	 * call saveUploadInfo.
	 */
	public static void deleteByType(Context context, int testid, int type) {
		if (type == 1) {// 错题
			deleteWrongSet(context, testid);
		} else if (type == 2) {// 笔记
			deleteNote(context, testid, true);
		} else { // 收藏
			deleteFavorite(context, testid);
		}
	}

	/*---------------------------------------------- User Info ------------------------------------------*/

	// 读取用户信息的三个字段
	public static String[] getUserInfo(Context context) {
		// Returns a three-element array filled from the first UserInfo row only; with no row, or
		// if the query fails, the elements stay null, so callers must check each entry rather than
		// the array itself.
		String[] userInfo = new String[3];
		Cursor cursor = null;
		try {
			cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase()
					.query("UserInfo", new String[] { UserInfoTable.FIRST_FIELD, UserInfoTable.SECOND_FIELD,
							UserInfoTable.THIRD_FIELD }, null, null, null, null, null);
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				userInfo[0] = cursor.getString(cursor.getColumnIndex(UserInfoTable.FIRST_FIELD));
				userInfo[1] = cursor.getString(cursor.getColumnIndex(UserInfoTable.SECOND_FIELD));
				userInfo[2] = cursor.getString(cursor.getColumnIndex(UserInfoTable.THIRD_FIELD));
			}
		} catch (Exception e) {
			LogUtil2.logError(TAG, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return userInfo;
	}

	// 更新总的做题数
	public static boolean saveTestNumberList(Context context, int mainid,
			String list) {
		Cursor cursor = null;
		boolean bret = false;
		// Strips at most one trailing and one leading comma before counting, so ,12,15,20, becomes
		// 12,15,20 and AllTestNum is 3. An empty string still splits into one element, so it is
		// stored with a count of 1.
		if (list.endsWith(",")) {
			list = list.substring(0, list.length() - 1);
		}
		if (list.startsWith(",")) {
			list = list.substring(1);
		}
		ContentValues values = new ContentValues();

		String[] split = list.split(",");
		values.clear();
		values.put("TestNumberList", list);
		int size = split.length;
		values.put("AllTestNum", size);
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
            String[] ts = { "TestNumberList" };
            // The main item id is concatenated into the selection as a number rather than bound as
            // an argument; the same selection drives both the existence query and the update.
            String selection = TestItemTable.MAIN_ITEM_ID + "="
                    + mainid;

            cursor = db.query("TestNumber", ts, selection, null, null,
                    null, null);
            if (cursor != null) {
                cursor.moveToFirst();
            }
            // Upsert: an existing row for this item has its list and count overwritten, otherwise
            // a new row is inserted with the item id added. Holding dbLock across the query and
            // the write keeps another locked writer from inserting the same item in between.
            if (cursor.getCount() != 0) {
                db.update("TestNumber", values, selection, null);
            } else {
                values.clear();
                values.put(TestItemTable.MAIN_ITEM_ID, mainid);
                values.put("TestNumberList", list);
                values.put("AllTestNum", size);
                db.insert("TestNumber", null, values);
            }
            bret = true;
        }catch (Exception e) {
            LogUtil2.logError(TAG, e);
            bret = true;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            dbLock.unlock();
        }
		return bret;
	}

	/**
	 * Same upsert as saveTestNumberList but keyed by InfoTable in TestNetRank, storing the data
	 * string as given with no comma trimming and no count.
	 */
	public static boolean saveTestNetRank(Context context, int datatype,
			String data) {
		Cursor cursor = null;
		boolean bret = false;
		ContentValues values = new ContentValues();

		values.clear();
		values.put("TestNumberList", data);
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
            String[] ts = { "TestNumberList" };
            String selection = "InfoTable=" + datatype;

            cursor = db.query("TestNetRank", ts, selection, null,
                    null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
            }
            if (cursor.getCount() != 0) {
                db.update("TestNetRank", values, selection, null);
            } else {
                values.clear();
                values.put("InfoTable", datatype);
                values.put("TestNumberList", data);
                db.insert("TestNetRank", null, values);
            }
            bret = true;
        } catch (Exception e) {
            LogUtil2.logError("UpdateTestNetRank", e);
            bret = true;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            dbLock.unlock();
        }
		return bret;
	}

	/**
	 * Returns the stored TestNumberList for the given InfoTable value, or an empty string when
	 * there is no row or the read fails; getFavoriteTopics passes 1 and 2 here for its two ranked
	 * lists.
	 */
	public static String getNetRankTestList(Context context, int datatype) {
		String[] ts = { "TestNumberList" };
		String selection = "InfoTable=?";
		String testlist = "";

		Cursor cursor = null;
		try {
			cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase()
					.query("TestNetRank", ts, selection, new String[]{String.valueOf(datatype)},
                            null, null, null);
			if (cursor != null) {
				cursor.moveToFirst();
			}
			if (cursor.getCount() != 0) {
				testlist = cursor.getString(cursor.getColumnIndex("TestNumberList"));
			}
		} catch (Exception e) {
			LogUtil2.logError("GetTestListNumFromNetRank", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return testlist;
	}

	/**
	 * Returns the comma-separated question id list stored for one main item in TestNumber, as
	 * written by saveTestNumberList or rebuildTestNumber, or an empty string when none exists.
	 */
	public static String getTestNumberList(Context context, int mainitem) {
		String testlist = "";
		Cursor cursor = null;
		try {
			String[] ts = { "TestNumberList" };
			String selection = TestItemTable.MAIN_ITEM_ID + "="
					+ mainitem;

			cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase()
					.query("TestNumber", ts, selection, null,
                            null, null, null);
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() != 0) {
					testlist = cursor.getString(cursor
							.getColumnIndex("TestNumberList"));
				}
			}
		} catch (Exception e) {
			LogUtil2.logError(TAG, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return testlist;
	}

	/**
	 * Reads the stored AllTestNum for one main item rather than counting questions, so it reflects
	 * whatever the last save or rebuild wrote, and is 0 when the row is missing.
	 */
	public static int getAllTestNum(Context context, int mainitem) {
		int num = 0;
		Cursor cursor = null;
		try {
			String[] ts = { "AllTestNum" };
			String selection = TestItemTable.MAIN_ITEM_ID + "="
					+ mainitem;

			cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase()
					.query("TestNumber", ts, selection, null,
                            null, null, null);
			if (cursor != null) {
				cursor.moveToFirst();
				if (cursor.getCount() != 0) {
					num = cursor.getInt(cursor.getColumnIndex("AllTestNum"));
				}
			}
		} catch (Exception e) {
			LogUtil2.logError(TAG, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return num;
	}

	// 删除登录用户数据：收藏、错题集、笔记和上传记录，并重建这些表
	public static void dropUserTables(Context context) {

        dbLock.lock();
        SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

        try {
            // The four drops and four recreations run in one transaction, so if any statement
            // throws, the transaction is never marked successful and the changes are rolled back
            // when it ends.
            db.beginTransaction();
            db.execSQL("DROP TABLE IF EXISTS " + "MyFavorite");
            db.execSQL("DROP TABLE IF EXISTS " + "MyWrongSet");
            db.execSQL("DROP TABLE IF EXISTS " + "MyNote");
            db.execSQL("DROP TABLE IF EXISTS " + "UserInfoUpload");
            // Each table is recreated from the SQL its table class provides, so the new empty
            // tables have the columns the rest of this class queries.
            db.execSQL(FavoriteTable.createSql());
            db.execSQL(WrongSetTable.createSql());
            db.execSQL(NoteTable.createSql());
            db.execSQL(UploadInfoTable.createSql());
            db.setTransactionSuccessful();

        } catch (Exception e) {
            LogUtil2.logError("DelUserInfoData", e);
        } finally {
            dbLock.unlock();
            db.endTransaction();
        }
	}

    /**
     * Exposes the shared write lock so code elsewhere can serialize its own writes with the ones
     * in this class.
     */
    public static Lock getLock() {
        return dbLock;
    }

    /**
     * Counts pending rows in UserInfoUpload; a failed query also yields 0.
     */
    public static int getUploadCount(Context context) {
		String tablename = "";

		String[] columns = { "" };
		Cursor cursor = null;
		tablename = "UserInfoUpload";
		columns = new String[] { "QuestionId" };

		try {
			cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase()
					.query(tablename, columns, null, null,
							null, null, null);
			return cursor == null ? 0 : cursor.getCount();
		} catch (Exception e) {
			LogUtil2.logError("DBAdapter", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return 0;
	}

	/**
	 * Loads every UserInfoUpload row into an UploadUserInfo, mapping QuestionId, InfoTable,
	 * OperFlag and MyNote onto testid, tableinfo, operflag and mynote; the list is empty when the
	 * table is empty or the query fails.
	 */
	public static List<UploadUserInfo> getUploadInfoList(Context context) {

		String tableName = "";

		List<UploadUserInfo> list = new ArrayList<UploadUserInfo>();

		String[] columns = { "QuestionId", "InfoTable",
				"OperFlag", "MyNote" };

		Cursor cursor = null;
		tableName = "UserInfoUpload";
		try {
			cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase()
					.query(tableName, columns, null, null,
							null, null, null);

			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				UploadUserInfo uploadInfo = new UploadUserInfo();
				uploadInfo.testid = cursor.getInt(cursor.getColumnIndex("QuestionId"));
				uploadInfo.tableinfo = cursor.getInt(cursor.getColumnIndex("InfoTable"));
				uploadInfo.operflag = cursor.getInt(cursor.getColumnIndex("OperFlag"));
				uploadInfo.mynote = cursor.getString(cursor.getColumnIndex("MyNote"));
				list.add(uploadInfo);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			LogUtil2.logError("DBAdapter", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	/**
	 * Removes every upload record with the given InfoTable and OperFlag pair; for example,
	 * InfoTable 1 with OperFlag 2 clears all pending favorite deletions. Both values are
	 * concatenated into the clause as numbers, and the method returns true on every path.
	 */
	public static boolean deleteUploadInfo(Context context, int datatype,
			int len) {
		String whereClause = "";
		String tableName = "";

		tableName = "UserInfoUpload";
		whereClause = "InfoTable=" + datatype
				+ " and " + "OperFlag=" + len;
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

            db.delete(tableName, whereClause, null);
            return true;
        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
            return true;
        } finally {
            dbLock.unlock();
        }
	}

	/**
	 * Returns the note text for one question, or an empty string when there is none; only the
	 * first matching row is read.
	 */
	public static String getNote(int testid, Context context) {
		String tablename = "";
		String wherestatement = "";
		String[] columns = { "" };
		Cursor cursor = null;
		String notecontent = "";
		tablename = "MyNote";
		columns = new String[] { "MyNote" };

		wherestatement = "QuestionId=" + testid;

		try {
			cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase()
					.query(tablename, columns, wherestatement,
                            null, null, null, null);
			if (cursor != null) {
				cursor.moveToFirst();
			}
			if (cursor.getCount() != 0) {
				notecontent = cursor.getString(cursor.getColumnIndex("MyNote"));
			}
		} catch (Exception e) {
			LogUtil2.logError("DBAdapter", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}

		}
		return notecontent;

	}

	/**
	 * Saves a note for a question and then queues it for upload with InfoTable 2 and OperFlag 1.
	 * Returns false only when testTopic is null, otherwise true even if the database write was
	 * only logged.
	 */
	public static boolean saveNote(Context context, FavoriteTopicInfo testTopic) {
		boolean bret = false;
		if (testTopic != null) {
			ContentValues values = new ContentValues();
			String whereClause = "";
			String tableName = "";
			tableName = "MyNote";
			values.clear();
			values.put("MyNote", testTopic.testnote);
			whereClause = "QuestionId=?";
            Cursor cursor = null;
            try {
                dbLock.lock();
                SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

                cursor = db.query(tableName,
                        new String[] { "MyNote" }, whereClause, new String[]{String.valueOf(testTopic.testid)},
                        null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                }
                // An existing note has only its text replaced; a new row also gets the question's
                // main item, with TimeDate and Favorite starting at 0.
                if (cursor.getCount() != 0) {
                    db.update(tableName, values, whereClause, new String[]{String.valueOf(testTopic.testid)});
                } else {
                    values.clear();
                    values.put("QuestionId", testTopic.testid);
                    values.put("MyNote", testTopic.testnote);
                    values.put("MainTestItem", testTopic.mainitem);
                    values.put("TimeDate", 0);
                    values.put("Favorite", 0);
                    db.insert(tableName, null, values);
                }
            }catch (Exception e) {
                LogUtil2.logError(TAG, e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                dbLock.unlock();

            }

            // The upload record is written after dbLock has been released, and saveUploadInfo
            // takes the lock again on its own; it is written even if the note write above failed.
            UploadUserInfo uploadInfo = new UploadUserInfo();
            uploadInfo.testid = testTopic.testid;
            uploadInfo.tableinfo = 2;
            uploadInfo.operflag = 1;
            uploadInfo.mynote = testTopic.testnote;
            saveUploadInfo(context, uploadInfo);
            bret = true;
		}
		return bret;
	}

	/**
	 * Deletes a question's note; with bupload true it also queues the deletion for upload as
	 * InfoTable 2, OperFlag 2 with an empty note. Returns true on every path.
	 */
	public static boolean deleteNote(Context context, int testid,
			boolean bupload) {
		String whereClause = "";
		String tableName = "";

		tableName = "MyNote";
		whereClause = "QuestionId=?";
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

            db.delete(tableName, whereClause, new String[]{String.valueOf(testid)});
        }catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            dbLock.unlock();
        }
		
		if (bupload) {
			UploadUserInfo uploadInfo = new UploadUserInfo();
			uploadInfo.testid = testid;
			uploadInfo.tableinfo = 2;
			uploadInfo.operflag = 2;
			uploadInfo.mynote = "";
			saveUploadInfo(context, uploadInfo);
		}
		return true;
	}

	// 按照笔记内容、笔记追加时间、顶的数量更新笔记
	public static boolean saveNoteContent(Context context,
			MyContentInfo mycontentinfo) {
		// Upserts a note from a MyContentInfo: an existing row gets its text, Favorite count and
		// TimeDate replaced, while a new row also gets MainTestItem 0. Unlike saveNote, nothing is
		// queued in UserInfoUpload, and false is returned only for a null argument.
		boolean bret = false;
		if (mycontentinfo != null) {
			ContentValues values = new ContentValues();
			String whereClause = "";
			String tableName = "";
			tableName = "MyNote";
			values.clear();
			values.put("MyNote", mycontentinfo.content);
			values.put("Favorite", mycontentinfo.favoritenum);
			values.put("TimeDate", mycontentinfo.timedate);
			whereClause = "QuestionId=?";
            Cursor cursor = null;
            try {
                dbLock.lock();
                SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

                cursor = db.query(tableName,
                        new String[] { "MyNote" }, whereClause, new String[]{String.valueOf(mycontentinfo.testid)},
                        null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                }
                if (cursor.getCount() != 0) {
                    db.update(tableName, values, whereClause, new String[]{String.valueOf(mycontentinfo.testid)});
                } else {
                    values.clear();
                    values.put("QuestionId", mycontentinfo.testid);
                    values.put("MyNote", mycontentinfo.content);
                    values.put("TimeDate", mycontentinfo.timedate);
                    values.put("Favorite", mycontentinfo.favoritenum);
                    values.put("MainTestItem", 0);
                    db.insert(tableName, null, values);
                }
                bret = true;
            }catch (Exception e) {
                LogUtil2.logError(TAG, e);
                bret = true;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                dbLock.unlock();
            }
			
		}

		return bret;
	}

	// 仅更新笔记更新时间，供同步笔记使用
	public static boolean updateNoteTime(Context context, String idlist,
			Long timeDate) {
		// Sets one TimeDate on every note whose QuestionID is in the comma-separated idlist; other
		// columns are untouched, no upload record is written, and the method returns true on every
		// path.
		ContentValues values = new ContentValues();
		String whereClause = "";
		String tableName = "";
		tableName = "MyNote";
		values.clear();
		values.put("TimeDate", timeDate);

		List<String> idArgs = new ArrayList<String>();
		StringBuilder placeholders = new StringBuilder();
		if (idlist != null) {
			// Each non-blank id gets its own placeholder and bound argument, so 3, 7,,9 becomes in
			// (?,?,?) with arguments 3, 7 and 9; ids are bound as text rather than concatenated
			// into the SQL.
			for (String id : idlist.split(",")) {
				String trimmed = id.trim();
				if (trimmed.length() == 0) {
					continue;
				}
				if (placeholders.length() > 0) {
					placeholders.append(",");
				}
				placeholders.append("?");
				idArgs.add(trimmed);
			}
		}
		whereClause = " QuestionID in (" + placeholders + ")";
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

            db.update(tableName, values, whereClause, idArgs.toArray(new String[idArgs.size()]));
        }catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            dbLock.unlock();
        }
		
		return true;
	}

	// 获取最新的笔记更新时间
	public static Long getLatestNoteTime(Context context) {

		Long notetime = 0L;
		Cursor cursor = null;

		try {
			// Reads the largest TimeDate across all notes from a single aggregate row; the column
			// is looked up by the expression text Max(TimeDate), so the SQL and that name must
			// change together.
			cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase()
					.rawQuery("select Max(TimeDate) from MyNote", null);

			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				notetime = cursor.getLong(cursor.getColumnIndex("Max(TimeDate)"));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			LogUtil2.logError(TAG, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return notetime;
	}

	// 上传记录的本地维护
	public static boolean saveUploadInfo(Context context,
			UploadUserInfo uploadInfo) {
		// Updates OperFlag and MyNote when a record for this question and InfoTable pair exists
		// and inserts one otherwise, so a note saved and then deleted leaves a single row with
		// OperFlag 2. InfoTable values written in this class are 1 for favorites, 2 for notes and
		// 3 for the wrong set, and OperFlag is 1 from saves and 2 from deletes.
		boolean bret = false;

		String tablename = "";
		ContentValues values = new ContentValues();

		String whereClause = "";

		tablename = "UserInfoUpload";
		if (uploadInfo != null) {
			values.clear();
			values.put("OperFlag", uploadInfo.operflag);
			values.put("MyNote", uploadInfo.mynote);
			// Matching on both columns keeps a favorite record and a note record for the same
			// question in separate rows.
			whereClause = "QuestionId=? and InfoTable=?";
			String[] whereArgs = { String.valueOf(uploadInfo.testid), String.valueOf(uploadInfo.tableinfo) };
            Cursor cursor = null;
            try {
                dbLock.lock();
                SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

                cursor = db.query(tablename, new String[] {
                                "QuestionId", "InfoTable" },
                                whereClause, whereArgs, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                }
                if (cursor.getCount() != 0) {
                    db.update(tablename, values, whereClause, whereArgs);
                } else {
                    values.clear();
                    values.put("QuestionId", uploadInfo.testid);
                    values.put("InfoTable", uploadInfo.tableinfo);
                    values.put("OperFlag", uploadInfo.operflag);
                    values.put("MyNote", uploadInfo.mynote);
                    db.insert(tablename, null, values);
                }
                bret = true;
            } catch (Exception e) {
                LogUtil2.logError(TAG, e);
                bret = true;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                dbLock.unlock();
            }
			
		}
		return bret;

	}

	// 添加收藏，新加入且 bupload 为 true 时记录上传信息
	public static boolean saveFavorite(Context context, FavoriteTopicInfo testTopic,
			boolean bupload) {
		// Adds a favorite only when the question is not already in MyFavorite. The upload record
		// (InfoTable 1, OperFlag 1) is written only when a new row was inserted and bupload is
		// true, so favoriting an existing question again queues nothing. Returns false only for a
		// null argument.
		boolean inserted = false;
		Cursor cursor = null;
		if (testTopic == null) {
			return false;
		}
		ContentValues values = new ContentValues();
		values.clear();
		values.put("QuestionId", testTopic.testid);
		values.put("MainTestItem", testTopic.mainitem);
		try {
			dbLock.lock();
			SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

			// The question id is concatenated into the selection as a number; only the row count
			// of this query is used.
			cursor = db.query("MyFavorite", new String[] { "QuestionId" },
					"QuestionId=" + testTopic.testid, null, null, null, null);
			if (cursor != null) {
				cursor.moveToFirst();
			}
			if (cursor.getCount() == 0) {
				db.insert("MyFavorite", null, values);
				inserted = true;
			}
		} catch (Exception e) {
			LogUtil2.logError(TAG, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			dbLock.unlock();
		}
		if (inserted && bupload) {
			UploadUserInfo uploadInfo = new UploadUserInfo();
			uploadInfo.testid = testTopic.testid;
			uploadInfo.tableinfo = 1;
			uploadInfo.operflag = 1;
			uploadInfo.mynote = "";
			saveUploadInfo(context, uploadInfo);
		}
		return true;
	}

	/**
	 * Deletes the favorite and always queues InfoTable 1, OperFlag 2 for upload, even when no row
	 * matched; returns true on every path.
	 */
	public static boolean deleteFavorite(Context context, int testid) {
		String whereClause = "";
		String tableName = "";

		tableName = "MyFavorite";
		whereClause = "QuestionId=?";
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

            db.delete(tableName, whereClause, new String[]{String.valueOf(testid)});
        }catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            dbLock.unlock();
        }
		UploadUserInfo uploadInfo = new UploadUserInfo();
		uploadInfo.testid = testid;
		uploadInfo.tableinfo = 1;
		uploadInfo.operflag = 2;
		uploadInfo.mynote = "";
		saveUploadInfo(context, uploadInfo);
		return true;
	}

	/**
	 * Empties MyFavorite without writing any upload record; returns true on every path.
	 */
	public static boolean clearFavorites(Context context) {
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

            db.delete("MyFavorite", null, null);
            return true;
        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
            return true;
        } finally {
            dbLock.unlock();
        }
	}

    // 批量收藏
    public static void addFavorites(Context context, String[] testIdStrings) {
        // Inserts many favorites in one transaction through one compiled statement, rebinding only
        // the id each time; only QuestionId is set and no upload record is written. A null array
        // is ignored.
        if (testIdStrings==null) return;
        SQLiteDatabase database = null;

        try {
            dbLock.lock();
            database = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
            // 开启事务
            database.beginTransaction();
            String sql = "INSERT OR REPLACE INTO MyFavorite (QuestionId) VALUES(?)";
            SQLiteStatement sqLiteStatement = database.compileStatement(sql);
            for (int i =0; i<testIdStrings.length;i++){
                // parseLong throws on any non-numeric id; the catch then skips
                // setTransactionSuccessful, so endTransaction in finally rolls back the whole
                // batch, including ids inserted before it.
                sqLiteStatement.bindLong(1,Long.parseLong(testIdStrings[i]));
                sqLiteStatement.executeInsert();
            }
            database.setTransactionSuccessful();
        }catch (Exception e){
            LogUtil2.logError(TAG,e);
        }finally {
            database.endTransaction();
            dbLock.unlock();
        }

    }

    // 批量添加错题
    public static void addWrongQuestions(Context context, String[] testIdStrings) {
        if (testIdStrings==null) return;

        SQLiteDatabase database = null;

        try {
            dbLock.lock();
            database = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
            // 开启事务
            database.beginTransaction();
            String sql = "INSERT OR REPLACE INTO MyWrongSet (QuestionId) VALUES(?)";
            SQLiteStatement sqLiteStatement = database.compileStatement(sql);
            for (String id : testIdStrings) {
                // A non-digit id returns from inside the try, and finally still ends the
                // transaction and releases the lock, but since success was never marked, the ids
                // inserted before it are rolled back too. TextUtils.isDigitsOnly accepts an empty
                // string, which then fails in parseLong and reaches the catch.
                if (!TextUtils.isDigitsOnly(id)) return;
                sqLiteStatement.bindLong(1,Long.parseLong(id));
                sqLiteStatement.executeInsert();

            }
            database.setTransactionSuccessful();
        }catch (Exception e){
            LogUtil2.logError(TAG,e);
        }finally {
            database.endTransaction();
            dbLock.unlock();
        }

    }

    /**
     * Reports whether DataBaseTest holds any row by running count(*) through DatabaseQuery with a
     * CountResultParser; any exception is logged and yields false.
     */
    public static boolean hasQuestions(Context context) {
		boolean bret = false;

        try
        {
            DatabaseQuery databaseQuery = new DatabaseQuery(context.getApplicationContext());
            Long count = databaseQuery.query(new CountResultParser(), "DataBaseTest", new String[] { "count(*)" }, null, null, null, null, null, null);
            if (count != 0) {
                bret = true;
            }
        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
        }
		return bret;
	}

	/**
	 * Counts questions in DataBaseTest for one MainTestItem; the aggregate returns one row, read
	 * by its expression name count(QuestionId), and failures yield 0.
	 */
	public static long getCountByMainTestItem(Context context, int mainitem) {
		Cursor cursor = null;
		String sql = "select count(QuestionId) from DataBaseTest Where MainTestItem = "
				+ mainitem;

		long num = 0;
        try {
            cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase().rawQuery(sql, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                num = cursor
                        .getLong(cursor
                                .getColumnIndex("count(QuestionId)"));
                cursor.moveToNext();
            }
        } catch (Exception e) {
            LogUtil2.logError("GetTestNumByMainTestItem", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

		return num;
	}

    /**
     * Regenerates TestNumber from the current DataBaseTest: one row per non-null ChartperId,
     * stored under the main item id column, with the group_concat of its QuestionIds as
     * TestNumberList and its row count as AllTestNum.
     */
    public static void rebuildTestNumber(Context context){
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS TestNumber");
            // group_concat joins with commas by default, which is the format getTestNumberList
            // returns and getQuestionIndexMap wraps in parentheses; SQLite does not fix the order
            // of ids within each list. Three questions 12, 15 and 20 in one chapter give a list
            // such as 12,15,20 and a count of 3.
            db.execSQL("create table TestNumber as select ChartperId as " + TestItemTable.MAIN_ITEM_ID
                    + ",group_concat( QuestionId ) as TestNumberList " +
                    ", count(*) as AllTestNum from DataBaseTest " +
                    "where ChartperId is not null group by ChartperId");
        } catch (Exception e) {
            LogUtil2.logError("UpdateTestNumCount", e);
        } finally {
            dbLock.unlock();
        }

    }

    /**
     * Turns a string of character pairs into bytes and then into UTF-8 text: the characters at
     * positions 2i and 2i+1 go through AppConfig.mapHexDigit and AppConfig.parseHexByte to make
     * one byte. Null input returns an empty string.
     */
    public static String decodeHexString(String hexString) {
        String result = "";
        if (null != hexString) {
            // Half the length, rounded down, so a string of 7 characters yields 3 bytes and its
            // last character is ignored.
            byte[] bytes = new byte[hexString.length() / 2];
            int j = 0;
            for (int i = 0; i < bytes.length && i < hexString.length() - 1; i++) {
                int high = AppConfig.mapHexDigit(hexString.charAt(i * 2));
                int low = AppConfig.mapHexDigit(hexString.charAt(i
                        * 2 + 1));
                bytes[j] = (byte) AppConfig.parseHexByte((char) high, (char) low);
                j++;
            }
            try {
                result = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                result = "";
            }
        }
        return result;
    }

    /**
     * Builds the display text of a question's answer from its letters, appending a semicolon after
     * each piece. The type string chooses between splitting option A, returning the analysis, a
     * fixed result, or mapping each letter to its option text.
     */
    public static String formatAnswers(String qtype, String answer,
                                       String testanswerA, String testanswerB, String testanswerC,
                                       String testanswerD, String testanswerE, String testanalysis) {

        String answers = "";
        int i;
        if (qtype.compareTo("") == 0) {
            // Splits testanswerA on @ and picks, for each answer letter, the element at its offset
            // from A plus one, so B picks element 2 and element 0 is never used.
            String[] array = testanswerA.split("@");
            for (i = 0; i < answer.length(); i++) {
                answers += array[answer.charAt(i) - 'A' + 1];
                answers += ";";

            }
        } else if (qtype.compareTo("") == 0) {
            answers = testanalysis;
        } else if (qtype.compareTo("") == 0) {
            if (answer.compareTo("") == 0) {
                answers = "";
            } else if (answer.compareTo("") == 0) {
                answers = "";
            }
        } else {
            // Each letter maps to its option text, A to testanswerA through D to testanswerD, with
            // any other character taking testanswerE; answer AC gives the A text, a semicolon, the
            // C text and a semicolon.
            for (i = 0; i < answer.length(); i++) {
                answers += answer.charAt(i) == 'A' ? testanswerA : answer
                        .charAt(i) == 'B' ? testanswerB
                        : answer.charAt(i) == 'C' ? testanswerC : answer
                        .charAt(i) == 'D' ? testanswerD : testanswerE;
                answers += ";";
            }
        }
        return answers;
    }

    /**
     * Maps each question id in one main item's stored list to its position when those questions
     * are sorted by QuestionType and then QuestionId; the LinkedHashMap keeps that sorted order
     * for iteration.
     */
    public static Map<Integer,Integer> getQuestionIndexMap(Context context,int mainItemId){
        String selectStr = "";
        // The stored list is placed inside parentheses to form the IN list, so 12,15,20 becomes
        // (12,15,20). It is concatenated into the SQL, so it must hold only comma-separated
        // numbers.
        selectStr += "(" + getTestNumberList(context,mainItemId) + ")";

        Map<Integer,Integer> idIndexMap = new LinkedHashMap<>();
        Cursor cursor = null;
        try{
            SQLiteDatabase database = DatabaseHelper.getReadableHelper(context).getReadableDatabase();
            int j = 0;
            String sql = "SELECT QuestionId FROM DataBaseTest WHERE QuestionId in " + selectStr + " ORDER BY QuestionType  ASC, QuestionId  ASC";
              cursor = database.rawQuery(sql, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int questionid = cursor.getInt(cursor.getColumnIndex("QuestionId"));
                // Positions count from 0 in query order, so the first question in the sort maps to
                // 0 and the next to 1.
                idIndexMap.put(questionid,j);
                j++;
                cursor.moveToNext();
            }
        }catch (Exception e){
            LogUtil2.logError(TAG, e);
        }finally {
            if (cursor!=null) cursor.close();
        }
        return idIndexMap;
    }

    /**
     * Loads full question rows for one kind of saved list and turns them into FavoriteTopicInfo
     * objects: type 1 is favorites, 2 the wrong set and 5 notes, each joined to DataBaseTest,
     * while types 3 and 4 are the ranked id lists from TestNetRank InfoTable 1 and 2. For the
     * joined types, a mainitem of 0 means every main item; types 3 and 4 ignore mainitem.
     */
    public static List<FavoriteTopicInfo> getFavoriteTopics(Context context,int mainitem ,int type){
        String sql;
        sql="";
        String[] args = null;
        Cursor cursor = null;
        List<FavoriteTopicInfo> list = new ArrayList<FavoriteTopicInfo>();

        try {
            SQLiteDatabase db = DatabaseHelper.getReadableHelper(context).getReadableDatabase();
            if (type == 1){//收藏
                // With an inner join, the MainTestItem test in the ON clause filters rows the same
                // way a WHERE would. SELECT * returns QuestionId from both tables, but the join
                // makes them equal, so reading it by name below gives the same id either way.
                sql = mainitem == 0 ?
                        "SELECT * FROM DataBaseTest INNER JOIN MyFavorite ON "
                                + "DataBaseTest.QuestionId=MyFavorite.QuestionId " +
                                "ORDER BY DataBaseTest.QuestionType  ASC, DataBaseTest.QuestionId  ASC"
                        :"SELECT * FROM DataBaseTest INNER JOIN MyFavorite ON "+
                        "DataBaseTest.MainTestItem = "+mainitem+" and "
                        + "DataBaseTest.QuestionId=MyFavorite.QuestionId " +
                        "ORDER BY DataBaseTest.QuestionType  ASC, DataBaseTest.QuestionId  ASC";
            } else if (type == 2){//错题
                sql = mainitem == 0 ?
                        "SELECT * FROM DataBaseTest INNER JOIN MyWrongSet ON "
                                + "DataBaseTest.QuestionId=MyWrongSet.QuestionId " +
                                "ORDER BY DataBaseTest.QuestionType  ASC, DataBaseTest.QuestionId  ASC"
                        :"SELECT * FROM DataBaseTest INNER JOIN MyWrongSet ON "+
                        "DataBaseTest.MainTestItem = "+mainitem+" and "
                        + "DataBaseTest.QuestionId=MyWrongSet.QuestionId " +
                        "ORDER BY DataBaseTest.QuestionType  ASC, DataBaseTest.QuestionId  ASC";
            } else if (type == 3){//精华
                // Matches a question when its id is a whole item in the bound comma list: wrapping
                // both in commas turns 5,12 into ,5,12, which contains ,12, but not ,1, or ,2, so
                // an id that is a prefix of another does not match.
                sql = "SELECT * FROM DataBaseTest WHERE ',' || ? || ',' LIKE '%,' || QuestionId || ',%'"+
                        " ORDER BY DataBaseTest.QuestionType  ASC, DataBaseTest.QuestionId  ASC";
                // The whole stored list is bound as one argument, so it needs no quoting, and an
                // empty list matches no question.
                args = new String[] { getNetRankTestList(context, 1) };
            } else if (type == 4){//错题精华
                sql = "SELECT * FROM DataBaseTest WHERE ',' || ? || ',' LIKE '%,' || QuestionId || ',%'"
                        +" ORDER BY DataBaseTest.QuestionType  ASC, DataBaseTest.QuestionId  ASC";
                args = new String[] { getNetRankTestList(context, 2) };
            } else if (type == 5){//笔记
                sql = mainitem == 0 ?
                        "SELECT * FROM DataBaseTest INNER JOIN "
                                + "MyNote ON DataBaseTest.QuestionId=MyNote.QuestionId " +
                                "ORDER BY DataBaseTest.QuestionType  ASC, DataBaseTest.QuestionId  ASC"
                        :"SELECT * FROM DataBaseTest INNER JOIN MyNote ON "+
                        "DataBaseTest.MainTestItem = "+mainitem+" and "
                        + "DataBaseTest.QuestionId=MyNote.QuestionId " +
                        "ORDER BY DataBaseTest.QuestionType  ASC, DataBaseTest.QuestionId  ASC";
            }

            cursor = db.rawQuery(sql, args);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                String questionanswer = cursor.getString(cursor
                        .getColumnIndex("QuestionAnswer"));
                String questiontype = cursor.getString(cursor
                        .getColumnIndex("QuestionType"));
                String testanswerA = cursor.getString(cursor
                        .getColumnIndex("AnswerA"));
                String testanswerB = cursor.getString(cursor
                        .getColumnIndex("AnswerB"));
                String testanswerC = cursor.getString(cursor
                        .getColumnIndex("AnswerC"));
                String testanswerD = cursor.getString(cursor
                        .getColumnIndex("AnswerD"));
                String testanswerE = cursor.getString(cursor
                        .getColumnIndex("AnswerE"));
                String testanalysis = cursor.getString(cursor
                        .getColumnIndex("Analysis"));
                // Analysis, the five option texts and both subject columns are stored encoded and
                // pass through decodeHexString, while QuestionAnswer and QuestionType are used as
                // read.
                testanalysis = decodeHexString(testanalysis);

                // The answer text is built from the decoded options, and the analysis passed in
                // has already been decoded.
                String answer = formatAnswers(questiontype, questionanswer,
                        decodeHexString(testanswerA), decodeHexString(testanswerB),
                        decodeHexString(testanswerC), decodeHexString(testanswerD),
                        decodeHexString(testanswerE), testanalysis);

                int testid = cursor.getInt(cursor.getColumnIndex("QuestionId"));
                FavoriteTopicInfo favoritetopic = new FavoriteTopicInfo();
                favoritetopic.setTestID(testid);
                String subject = cursor.getString(cursor
                        .getColumnIndex("CommonTestSubject"));
                subject = decodeHexString(subject);
                favoritetopic.setCommonSubject(subject);
                String test_subject = cursor.getString(cursor
                        .getColumnIndex("TestSubject"));
                test_subject = decodeHexString(test_subject);
                favoritetopic.setTestSubject(test_subject);
                favoritetopic.setTestAnswer(answer);
                list.add(favoritetopic);
                cursor.moveToNext();
            }

        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    /**
     * Deletes saved records by list kind: mainTopicType 1 is the wrong set, 2 notes and 3
     * favorites, and any other value deletes nothing. modeType is the MainTestItem to clear, 0
     * clears the whole table, no upload records are written, and true is returned on every path.
     */
    public static boolean clearRecords(Context context, int modeType, int mainTopicType) {
        String tableName = "";
        String whereClause = "";
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
            whereClause = "MainTestItem=?";
            if (mainTopicType == 1) {// 错题
                tableName = "MyWrongSet";
                if (modeType == 0) {
                    db.delete(tableName, null, null);
                } else {
                    db.delete(tableName, whereClause, new String[]{String.valueOf(modeType)});
                }

            } else if (mainTopicType == 2) {// 笔记
                tableName = "MyNote";
                if (modeType == 0) {
                    db.delete(tableName, null, null);
                } else {
                    db.delete(tableName, whereClause, new String[]{String.valueOf(modeType)});
                }
            } else if (mainTopicType == 3) { // 收藏
                tableName = "MyFavorite";
                if (modeType == 0) {
                    db.delete(tableName, null, null);
                } else {
                    db.delete(tableName, whereClause, new String[]{String.valueOf(modeType)});
                }
            }
        }catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            dbLock.unlock();
        }
        
        return true;
    }

    /**
     * Empties MyWrongSet without queuing upload records; returns true on every path.
     */
    public static boolean clearWrongSets(Context context) {
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

            db.delete("MyWrongSet", null, null);
            return true;
        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
            return true;
        } finally {
            dbLock.unlock();
        }
    }

    /**
     * Deletes one wrong-set entry and then, outside the lock, queues InfoTable 3 with OperFlag 2
     * for upload whether or not a row matched.
     */
    public static boolean deleteWrongSet(Context context, int testid) {
        String whereClause = "";
        String tableName = "";

        tableName = "MyWrongSet";
        whereClause = "QuestionId=?";
        try {
            dbLock.lock();
            SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();

            db.delete(tableName, whereClause, new String[]{String.valueOf(testid)});
        }catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            dbLock.unlock();
        }
        UploadUserInfo uploadInfo = new UploadUserInfo();
        uploadInfo.testid = testid;
        uploadInfo.tableinfo = 3;
        uploadInfo.operflag = 2;
        uploadInfo.mynote = "";
        saveUploadInfo(context, uploadInfo);
        return true;
    }

    /**
     * Checks sqlite_master for a table of exactly this name, bound as an argument; returns false
     * when none exists or the query fails.
     */
    public static boolean tableExists(Context context,String tableName){
        Cursor cursor = null;
        try {
            String sql = "select count(*) as c from sqlite_master where type='table' and name=?";
            DatabaseHelper databaseHelper = DatabaseHelper.getReadableHelper(context);
            SQLiteDatabase database = databaseHelper.getReadableDatabase();
            cursor = database.rawQuery(sql, new String[] { String.valueOf(tableName) });
            long result = 0;
            // count(*) always returns exactly one row, so this loop reads a single value and
            // returns true when it is above zero.
            while (cursor.moveToNext()){
                result = cursor.getInt(0);
                if (result>0) return true;
            }
        }catch (Exception e){
            LogUtil2.logError(TAG, e);
        }finally {
           if (cursor!=null) cursor.close();
        }
        return false;

    }

    /**
     * Looks up the table's CREATE statement in sqlite_master and returns true when the column name
     * appears anywhere in that text; a table with no row there gives false.
     */
    public static boolean tableContainsColumn(Context context,String tableName,String column){
        Cursor cursor = null;
        try {
            String sql = "select sql from sqlite_master where type='table' and name=?";
            DatabaseHelper databaseHelper = DatabaseHelper.getReadableHelper(context);
            SQLiteDatabase database = databaseHelper.getReadableDatabase();
            cursor = database.rawQuery(sql, new String[] { String.valueOf(tableName) });
            while (cursor.moveToNext()){
                String result = cursor.getString(0);
                // This is a plain substring test, so a name contained in a longer column name, a
                // type or a constraint in the statement also counts as present.
                if (result.contains(column)) return true;
            }
        }catch (Exception e){
            LogUtil2.logError(TAG, e);
        }finally {
            if (cursor!=null) cursor.close();
        }
        return false;

    }
}
