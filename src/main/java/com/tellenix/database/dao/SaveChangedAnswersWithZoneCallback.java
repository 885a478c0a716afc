/*
 * Writes only the modified topic entries to TopicAnswer in one transaction with a reused INSERT OR
 * REPLACE statement, storing the given ZoneId on every row. Each row also gets the mode id, the
 * current time, the user answer and hasSync as "true" or "false". An exception from compiling or
 * from any row is logged and the whole batch rolls back.
 */
package com.tellenix.database.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.tellenix.bean.TopicEntity;
import com.tellenix.database.DatabaseCallback;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.util.LogUtil2;

import java.util.List;

final class SaveChangedAnswersWithZoneCallback implements DatabaseCallback {

    final List<TopicEntity> entities;
    final TopicMode mode;
    final String zoneId;
    final boolean hasSync;

    SaveChangedAnswersWithZoneCallback(List<TopicEntity> entities, TopicMode mode, String zoneId, boolean hasSync) {
        this.entities = entities;
        this.mode = mode;
        this.zoneId = zoneId;
        this.hasSync = hasSync;
    }

    @Override
    public long execute(SQLiteDatabase db) {
        long result = 0;
        StringBuilder compileString = new StringBuilder();
        compileString.append("INSERT OR REPLACE INTO ").append("TopicAnswer").append(" ( ")
                .append("QuestionId").append(",").append("SubQuestionId").append(",").
                append("TopicMode").append(",").append("UpdateTime").append(",").
                append("UserAnswer").append(",").
                append("ZoneId").append(",").
                append("HasSync").append(" ) ").append(" VALUES ").
                append(" (?,?,?,?,?,?,?)");

        try {
            db.beginTransaction();
            // Compiled after beginTransaction and inside the try, so a compile failure is logged
            // and execute returns 0.
            SQLiteStatement statement  = db.compileStatement(compileString.toString());
            for (TopicEntity entity : entities) {
                if (entity.isHasModify()) {
                    statement.bindLong(1, entity.getQuestionId());
                    statement.bindLong(2, entity.getSubquestionId());
                    statement.bindLong(3, mode.getId());
                    statement.bindLong(4, System.currentTimeMillis());
                    statement.bindString(5, entity.getUserAnswer());
                    // A null zoneId or user answer makes bindString throw and rolls back every row
                    // of the batch.
                    statement.bindString(6, zoneId);
                    statement.bindString(7, "" + hasSync);
                    result ++;
                    statement.execute();
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil2.logError(TopicDataOperater.TAG,e);
        }finally {
            db.endTransaction();
        }
        // The count is of modified entries executed, e.g. 3 of 8 entities flagged gives 3; it is
        // not reduced when the transaction rolls back.
        return result;
    }
}
