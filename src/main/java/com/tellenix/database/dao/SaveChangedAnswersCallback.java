/*
 * Writes the modified entries of a topic list to TopicAnswer for one mode, in one transaction with
 * one reused INSERT OR REPLACE statement. hasSync is stored as "true" or "false" text. ZoneId is
 * not written, so a replaced row takes the column's default rather than keeping its old zone. Any
 * exception is logged and the whole batch rolls back.
 */
package com.tellenix.database.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.tellenix.bean.TopicEntity;
import com.tellenix.database.DatabaseCallback;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.util.LogUtil2;

import java.util.List;

final class SaveChangedAnswersCallback implements DatabaseCallback {

    final List<TopicEntity> entities;
    final TopicMode mode;
    final boolean hasSync;

    SaveChangedAnswersCallback(List<TopicEntity> entities, TopicMode mode, boolean hasSync) {
        this.entities = entities;
        this.mode = mode;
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
                append("HasSync").append(" ) ").append(" VALUES ").
                append(" (?,?,?,?,?,? )");
        try {
            db.beginTransaction();
            SQLiteStatement statement  = db.compileStatement(compileString.toString());
            for (TopicEntity entity : entities) {
                // Entities not flagged as modified are skipped and not counted, so 5 entities with
                // 2 modified give a result of 2.
                if (!entity.isHasModify()) {
                    continue;
                }
                statement.bindLong(1,entity.getQuestionId());
                statement.bindLong(2,entity.getSubquestionId());
                statement.bindLong(3,mode.getId());
                statement.bindLong(4, System.currentTimeMillis());
                // A null user answer makes bindString throw, which rolls back the batch.
                statement.bindString(5, entity.getUserAnswer());
                statement.bindString(6, "" + hasSync);
                // Counted before execute, so a failing row is included in the count even though
                // its transaction is rolled back.
                result++;
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil2.logError(TopicDataOperater.TAG, e);
        } finally {
            db.endTransaction();
        }
        return result;
    }
}
