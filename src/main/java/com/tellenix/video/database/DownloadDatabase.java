/*
 * Wraps the shared SQLite helper for two kinds of records: download rows (video id, title,
 * progress, status, definition, creation time) and per-video playback records stored as serialized
 * bean text with an update time and price id. A lazily created singleton holds the helper, the
 * last context passed in and one static lock. Most write paths, and several reads, take that lock.
 * Download rows go in through insertDownloadInfo, change through updateDownloadInfo or
 * pauseDownloading, and come back through cursorToDownloadInfo. Playback writes post an EventBus
 * message so listeners can reload.
 */
package com.tellenix.video.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.tellenix.bean.VideoDetailBean;
import com.tellenix.bean.eslog.UserVideoInfo;
import com.tellenix.bean.eventbusmsg.VideoPlayInfoMessage;
import com.tellenix.database.dao.LogDataOperater;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtil2;
import com.tellenix.video.model.DownloadInfo;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;

public class DownloadDatabase {
    private static final String POSITION_TABLE = "videoposition";
    public static final String DOWNLOAD_TABLE = "downloadinfo";

    private static DownloadDatabase instance;
    private static SQLiteOpenHelper dbHelper;

    /**
     * Shared by every instance and method that locks; it is reentrant, so a thread holding it can
     * call another locking method.
     */
    static Lock lock = new ReentrantLock();
    private static Context context;

    /**
     * Read only by replaceAllDownloadInfos as the full set of rows to write back.
     */
    private static Map<String, DownloadInfo> downloadInfos;

    /**
     * The context is overwritten on every call and is later passed to LogDataOperater. The helper
     * and instance are created on the first call only.
     */
    public static DownloadDatabase getInstance(Context context) {
        DownloadDatabase.context = context;
        if (instance == null) {
            dbHelper = VideoDatabaseHelper.getInstance(context);
            instance = new DownloadDatabase();
        }
        return instance;
    }

    private DownloadDatabase() {

    }

    /**
     * Columns are looked up by name, so their order in the table does not matter. createTime must
     * match the same pattern insertDownloadInfo writes; a mismatch raises ParseException to the
     * caller.
     */
    private DownloadInfo cursorToDownloadInfo(Cursor cursor) throws ParseException {

        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(cursor.getString(cursor.getColumnIndex
                ("createTime")));

        DownloadInfo info = new DownloadInfo(cursor.getString(cursor.getColumnIndex
                ("videoId")),
                cursor.getString(cursor.getColumnIndex
                ("title")),
                cursor.getInt(cursor.getColumnIndex
                ("progress")),
                cursor.getString(cursor.getColumnIndex
                ("progressText")),
                cursor.getInt(cursor.getColumnIndex
                ("status")),
                date,
                cursor.getInt(cursor.getColumnIndex
                ("definition")));
        info.setId(cursor.getInt(cursor.getColumnIndex
        ("id")));

        return info;
    }

    /**
     * 发送视频播放信息更改通知
     */
    private void postPlayInfoMessage() {
        EventBus.getDefault().post(new VideoPlayInfoMessage());
    }

    /**
     * 保存所有视频播放、播放进度数据
     *
     * @param targetVideoInfoBeens videoBean集合
     * @return 已处理视频播放、播放进度数据的数量(可用于处理外部通知)
     */
    public int saveVideoPlayInfos(Map<String, VideoPlayInfoBean> targetVideoInfoBeens) {
        // A null or empty map returns 0 without touching the database or posting a message.
        if (!CollectionUtils.isEmpty(targetVideoInfoBeens)) {
            int resultCount = 0;
            // REPLACE INTO inserts the row, or first deletes any row that conflicts with it under
            // the table's unique constraints.
            String sql = "REPLACE INTO " + "VideoPlayInfo" + " ( " +
                    "UpdateTime" + " , " +
                    "PriceId" + " , " +
                    "VideoId" + " , " +
                    "VideoInfoBean" + " ) " +
                    "VALUES (?,?,?,?)";
            SQLiteDatabase db = null;
            try {
                lock.lock();
                db = dbHelper.getReadableDatabase();
                // All rows are written in one transaction under the lock. If any step throws, the
                // catch skips setTransactionSuccessful and endTransaction rolls back every row
                // written in this call.
                db.beginTransaction();
                for (Map.Entry<String, VideoPlayInfoBean> stringVideoPlayInfoBeanEntry : targetVideoInfoBeens.entrySet()) {
                    VideoPlayInfoBean infoBean = stringVideoPlayInfoBeanEntry.getValue();
                    // Only beans flagged as changed in memory are written and counted.
                    if (infoBean.isHasUpdateInMemory()) {
                        if (infoBean.isHasFinishWatch()) {
                            // This changes the caller's bean, so the end time computed below also
                            // uses position 0.
                            infoBean.setPosition(0L);
                        }
                        SQLiteStatement statement = db.compileStatement(sql);
                        statement.bindLong(1, infoBean.getUpdataTime());
                        statement.bindString(2, infoBean.getPriceId());
                        statement.bindString(3, infoBean.getVideoId());
                        statement.bindString(4, infoBean.toString());
                        statement.execute();
                        statement.clearBindings();
                        resultCount++;
                        UserVideoInfo userVideoInfo = infoBean.getUserVideoInfo();
                        // End time is begin time plus playback position, e.g. begin 1000 and
                        // position 5000 give 6000.
                        userVideoInfo.setEndTime(userVideoInfo.getBeginTime() + infoBean.getPosition());
                        userVideoInfo.setVideoId(infoBean.getVideoId());
                        LogDataOperater.insertLog(context, userVideoInfo);
                    }
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                LogUtil2.logException(DownloadDatabase.class, e);
            } finally {
                if (db != null) {
                    db.endTransaction();
                }
                lock.unlock();
                // The message is posted after the lock is released and only when at least one bean
                // was written.
                if (resultCount != 0) {
                    //发送数据库视频播放信息更改通知
                    postPlayInfoMessage();
                }
            }
            return resultCount;
        }
        return 0;
    }

    /**
     * Every row with this id is read and the last one wins. A row whose date fails to parse is
     * skipped, so the result is null when no row matches or none can be parsed.
     */
    public DownloadInfo findDownloadInfo(String videoId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        DownloadInfo downloadInfo = null;
        lock.lock();

        try {
            String sql = "SELECT * FROM " + DOWNLOAD_TABLE + " WHERE videoId = ?";
            cursor = db.rawQuery(sql, new String[]{videoId});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                try {
                    downloadInfo = cursorToDownloadInfo(cursor);
                } catch (ParseException e) {
                    LogUtil2.logMessage("Parse date error", e.getMessage());
                }

                cursor.moveToNext();
            }
        } catch (Exception e) {
            LogUtil2.logException("cursor error", e);
        } finally {
            if (cursor != null)
                cursor.close();

            lock.unlock();
        }

        return downloadInfo;
    }

    public ConcurrentHashMap<String, DownloadInfo> queryDownloadInfosByBeans
            (ArrayList<VideoDetailBean.ListBean> videoBeans) {

        SQLiteDatabase db;
        Cursor cursor = null;
        ConcurrentHashMap<String, DownloadInfo> infos = new ConcurrentHashMap<String, DownloadInfo>();
        db = dbHelper.getReadableDatabase();
        try {

            // One query is run per bean, keyed by the string form of its polyv id, and only the
            // first matching row is used. The previous cursor is closed before each new query. Any
            // exception, including a date parse error, ends the loop and returns the entries
            // gathered so far.
            for (VideoDetailBean.ListBean v : videoBeans) {
                String sql = "SELECT * FROM " + DOWNLOAD_TABLE +
                        " WHERE videoId = ?";
                if (cursor != null)
                    cursor.close();
                cursor = db.rawQuery(sql, new String[]{String.valueOf(v.getPolyvId())});

                if (cursor.moveToNext()) {
                    DownloadInfo info = cursorToDownloadInfo(cursor);
                    infos.put(info.getVideoId(), info);
                }
            }

        } catch (Exception e) {
            LogUtil2.logException("cursor error", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return infos;
    }

    @Deprecated
    public ConcurrentHashMap<String, DownloadInfo> queryDownloadInfosByIds
            (List<String> videoIds) {

        SQLiteDatabase db;
        Cursor cursor = null;
        ConcurrentHashMap<String, DownloadInfo> infos = new ConcurrentHashMap<String, DownloadInfo>();
        db = dbHelper.getReadableDatabase();
        try {

            // Same per-id lookup as queryDownloadInfosByBeans, but over plain id strings.
            for (String vid : videoIds) {
                String sql = "SELECT * FROM " + DOWNLOAD_TABLE +
                        " WHERE videoId = ?";
                if (cursor != null)
                    cursor.close();
                cursor = db.rawQuery(sql, new String[]{String.valueOf(vid)});

                if (cursor.moveToNext()) {
                    DownloadInfo info = cursorToDownloadInfo(cursor);
                    infos.put(info.getVideoId(), info);
                }
            }

        } catch (Exception e) {
            LogUtil2.logException("cursor error", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return infos;
    }

    public void pauseDownloading() {
        try {
            lock.lock();
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            ContentValues values = new ContentValues();
            values.put("status", 300);
            // A single update moves every row with status 200 to status 300.
            db.update(DOWNLOAD_TABLE, values, "status =?", new String[]{"200"});
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    public void insertDownloadInfo(DownloadInfo info) {
        DownloadInfo queryInfo;
        // findDownloadInfo takes and releases the lock itself before this method locks, so an
        // insert happens only when no parsable row with this id was found.
        queryInfo = findDownloadInfo(info.getVideoId());
        if (queryInfo == null) {
            lock.lock();
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            try {
                ContentValues values = new ContentValues();
                values.put("videoId", info.getVideoId());
                values.put("title", info.getTitle());
                values.put("progress", info.getProgress());
                values.put("progressText", info.getProgressText());
                values.put("status", info.getState());
                values.put("definition", info.getDefinition());
                // Same pattern cursorToDownloadInfo parses when reading the row back.
                values.put("createTime", new SimpleDateFormat
                        ("yyyy-MM-dd HH:mm:ss").format(info.getCreateTime()));
                db.insert(DOWNLOAD_TABLE, null, values);
            } catch (Exception e) {
                LogUtil2.logMessage("db error", e.getMessage());
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Rows are matched by videoId. videoId and createTime are left as stored, and an unknown id
     * changes no rows.
     */
    public void updateDownloadInfo(DownloadInfo info) {
        try {
            lock.lock();
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            ContentValues values = new ContentValues();

            String whereClause = "videoId" + "= ?";
            values.put("title", info.getTitle());
            values.put("progress", info.getProgress());
            values.put("progressText", info.getProgressText());
            values.put("status", info.getState());
            values.put("definition", info.getDefinition());
            db.update(DOWNLOAD_TABLE, values, whereClause, new String[]{info.getVideoId()});
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    public boolean saveVideoPlayInfo(VideoPlayInfoBean videoInfo) {
        boolean result = false;
        if (videoInfo != null) {
            try {
                lock.lock();
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                ContentValues values = new ContentValues();
                // The stored update time is the current clock, not the bean's own time, and no
                // PriceId is written on this path.
                values.put("UpdateTime", System.currentTimeMillis());
                values.put("VideoId", videoInfo.getVideoId());
                values.put("VideoInfoBean", videoInfo.toString());
                // 已有该视频的记录则更新,否则插入
                if (db.query("VideoPlayInfo", new String[]{"VideoId"}, "VideoId =?",
                        new String[]{videoInfo.getVideoId()}, null, null, null).moveToNext()) {
                    db.update("VideoPlayInfo", values, "VideoId =?", new String[]{videoInfo.getVideoId()});
                } else {
                    db.insert("VideoPlayInfo", null, values);
                }
            } catch (Exception e) {
                LogUtil2.logException(DownloadDatabase.class, e);
            } finally {
                lock.unlock();
            }
            // True whenever a bean was given; write errors are only logged.
            result = true;
        }
        return result;
    }

    /**
     * Returns null only if the query itself throws before the list exists; otherwise it returns a
     * list, possibly empty, without rows whose date fails to parse.
     */
    public List<DownloadInfo> getAllDownloadInfos() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        List<DownloadInfo> downloadInfos = null;
        lock.lock();

        try {
            String sql = "SELECT * FROM " + DOWNLOAD_TABLE;
            cursor = db.rawQuery(sql, null);
            downloadInfos = new ArrayList<DownloadInfo>();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                try {
                    DownloadInfo downloadInfo = cursorToDownloadInfo(cursor);
                    downloadInfos.add(downloadInfo);
                } catch (ParseException e) {
                    LogUtil2.logMessage("Parse date error", e.getMessage());
                }
                cursor.moveToNext();
            }
        } catch (Exception e) {
            LogUtil2.logMessage("cursor error", e.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();

            lock.unlock();
        }

        return downloadInfos;
    }

    /**
     * 查询多个视频的下载信息
     *
     * @param videoIds 直接拼入 in (...) 子句的视频Id列表
     */
    public ConcurrentHashMap<String, DownloadInfo> queryDownloadInfosByIdString(String videoIds) {
        Cursor cursor = null;
        ConcurrentHashMap<String, DownloadInfo> infos = new ConcurrentHashMap<String, DownloadInfo>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            cursor = db.query(DOWNLOAD_TABLE, null, " videoId in (" + videoIds + ")", null,
                    null, null, null);
            // All matching rows are read; keys are videoIds, so a repeated id keeps the last row.
            // An exception stops reading and returns what was gathered.
            while (cursor.moveToNext()) {
                DownloadInfo info = cursorToDownloadInfo(cursor);
                infos.put(info.getVideoId(), info);
            }
        } catch (Exception e) {
            LogUtil2.logException("cursor error", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return infos;
    }

    public void deleteDownloadInfo(String videoId) {
        try {
            lock.lock();
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Removes every row with this id; an unknown id removes nothing.
            db.delete(DOWNLOAD_TABLE,
                    ("videoId = ?"), new String[]{videoId});

        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Adds a new row on every call without checking for an existing one.
     */
    public void insertPosition(String videoId, int posion) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (db.isOpen()) {
                ContentValues values = new ContentValues();

                values.put("videoId", videoId);
                values.put("position", posion);
                db.insert(POSITION_TABLE, null, values);
            }

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public int getPosition(String vid) {
        int position = 0;
        lock.lock();
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db.isOpen()) {
                // Only the first matching row is read; 0 is returned when the id has no row.
                Cursor cursor = db.query(POSITION_TABLE, new String[]{"position"},
                        "videoId" + "=?", new String[]{vid}, null, null, null);

                if (cursor.moveToFirst()) {
                    position = cursor.getInt(cursor.getColumnIndex("position"));
                }

                cursor.close();
                db.close();
            }
        } finally {
            lock.unlock();
        }
        return position;
    }

    /**
     * Updates existing rows only. An id with no row is not written, so insertPosition must have
     * created it first.
     */
    public void savePosition(String vid, int posion) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (db.isOpen()) {
                ContentValues values = new ContentValues();
                values.put("position", posion);
                db.update(POSITION_TABLE, values, "videoId" + "=?", new String[]{vid});
            }

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void replaceAllDownloadInfos() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Clearing the table and inserting the new rows share one transaction. If anything throws,
        // the delete is rolled back too.
        db.beginTransaction();

        try {
            db.delete(DOWNLOAD_TABLE, null, null);

            for (DownloadInfo info : downloadInfos.values()) {
                ContentValues values = new ContentValues();
                values.put("videoId", info.getVideoId());
                values.put("title", info.getTitle());
                values.put("progress", info.getProgress());
                values.put("progressText", info.getProgressText());
                values.put("status", info.getState());
                values.put("definition", info.getDefinition());
                values.put("createTime", new SimpleDateFormat
                        ("yyyy-MM-dd HH:mm:ss").format(info.getCreateTime()));
                db.insert(DOWNLOAD_TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil2.logMessage("db error", e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 获取指定视频的播放、播放进度数据
     *
     * @param idList 视频Id集合
     */
    public ConcurrentHashMap<String, VideoPlayInfoBean> getVideoPlayInfosByIds(ArrayList<String> idList) {
        // Also guards the placeholder build below, since an empty list would leave nothing to
        // trim.
        if (CollectionUtils.isEmpty(idList)) {
            return null;
        }
        ConcurrentHashMap<String, VideoPlayInfoBean> videoPlayInfoBeens = new ConcurrentHashMap<>();
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder();
            // One placeholder is added per id and the trailing comma is cut, e.g. three ids give
            // "?,?,?" and the clause "VideoId in(?,?,?)", bound to the ids in list order.
            for (String id : idList) {
                sb.append("?").append(",");
            }
            String placeholders = sb.substring(0, sb.length() - 1);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("VideoPlayInfo",
                    new String[]{"VideoInfoBean"},
                    "VideoId" + " in(" + placeholders + ")",
                    idList.toArray(new String[0]), null, null, null, null);
            while (cursor.moveToNext()) {
                String info = cursor.getString(0);
                VideoPlayInfoBean videoPlayInfoBean = null;
                // Empty or unparseable text is skipped. Results are keyed by the video id inside
                // the parsed bean, not the queried id.
                if (!TextUtils.isEmpty(info)) {
                    videoPlayInfoBean = VideoPlayInfoBean.objectFromData(info);
                }
                if (videoPlayInfoBean != null) {
                    videoPlayInfoBeens.put(videoPlayInfoBean.getVideoId(), videoPlayInfoBean);
                }
            }
        } catch (Exception e) {
            LogUtil2.logException(DownloadDatabase.class, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return videoPlayInfoBeens;
    }

    /**
     * 查询最近更新的一条视频播放记录
     */
    public VideoPlayInfoBean getLatestVideoPlayInfo() {
        VideoPlayInfoBean videoPlayInfoBean = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // The subquery finds the newest UpdateTime and the outer query returns rows with that
            // time; only the first is used. An empty table yields no row and a null result.
            String sql = "SELECT " + "VideoInfoBean"
                    + " FROM " + "VideoPlayInfo"
                    + " WHERE " + "UpdateTime"
                    + " = ( SELECT MAX( " + "UpdateTime"
                    + " ) FROM " + "VideoPlayInfo" + " )";
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.moveToNext()) {
                String info = cursor.getString(cursor.getColumnIndex("VideoInfoBean"));
                videoPlayInfoBean = VideoPlayInfoBean.objectFromData(info);
            }
        } catch (Exception e) {
            LogUtil2.logException(DownloadDatabase.class, e);
        }
        return videoPlayInfoBean;
    }

    /**
     * 查询该课程下最近更新的一条视频播放记录
     */
    public VideoPlayInfoBean getLatestVideoPlayInfoByPriceId(String priceId) {
        VideoPlayInfoBean videoPlayInfoBean = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // The subquery takes the newest UpdateTime within this price id, and the outer query
            // returns rows with that time; only the first is parsed.
            String sql = "SELECT " + "VideoInfoBean"
                    + " FROM " + "VideoPlayInfo"
                    + " WHERE " + "UpdateTime"
                    + " = ( SELECT MAX( " + "UpdateTime"
                    + " ) FROM " + "VideoPlayInfo"
                    + " WHERE " + "PriceId"
                    + " = ? )";
            Cursor cursor = db.rawQuery(sql, new String[]{priceId});
            if (cursor.moveToNext()) {
                String info = cursor.getString(cursor.getColumnIndex("VideoInfoBean"));
                videoPlayInfoBean = VideoPlayInfoBean.objectFromData(info);
            }
        } catch (Exception e) {
            LogUtil2.logException(DownloadDatabase.class, e);
        }
        return videoPlayInfoBean;
    }

    /**
     * 获取该课程下所有视频播放、播放进度数据
     *
     * @param priceId 课程Id
     */
    public ConcurrentHashMap<String, VideoPlayInfoBean> getVideoPlayInfosByPriceId(String priceId) {
        // A null or empty price id returns null. Otherwise the result is a map that may be empty.
        if (TextUtils.isEmpty(priceId)) {
            return null;
        }
        ConcurrentHashMap<String, VideoPlayInfoBean> videoPlayInfoBeens = new ConcurrentHashMap<>();
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.query("VideoPlayInfo",
                    new String[]{"VideoInfoBean"},
                    "PriceId" + " =?",
                    new String[]{priceId}, null, null, null);
            // Rows with empty text or text that does not parse are left out. Each bean is keyed by
            // its own video id.
            while (cursor.moveToNext()) {
                String info = cursor.getString(0);
                VideoPlayInfoBean videoPlayInfoBean = null;
                if (!TextUtils.isEmpty(info)) {
                    videoPlayInfoBean = VideoPlayInfoBean.objectFromData(info);
                }
                if (videoPlayInfoBean != null) {
                    videoPlayInfoBeens.put(videoPlayInfoBean.getVideoId(), videoPlayInfoBean);
                }
            }
        } catch (Exception e) {
            LogUtil2.logException(DownloadDatabase.class, e);
        }
        return videoPlayInfoBeens;
    }

}
