/*
 * Writes answers as TopicAnswer rows for one mode and zone inside a single transaction, reusing
 * one compiled INSERT OR REPLACE statement. Each row is stamped with the current time and HasSync
 * "true". A row that conflicts with a unique key is replaced, not duplicated. An exception inside
 * the loop is logged and the transaction ends without being marked successful, so every row
 * written in this call is rolled back.
 */
package com.tellenix.database.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.tellenix.bean.AnswerBean;
import com.tellenix.database.DatabaseCallback;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.util.LogUtil2;

import java.util.List;

final class SaveAnswersCallback implements DatabaseCallback {

    final List<AnswerBean> answers;
    final TopicMode mode;
    final String zoneId;

    SaveAnswersCallback(List<AnswerBean> answerBeanList, TopicMode topicMode, String zoneId) {
        this.answers = answerBeanList;
        this.mode = topicMode;
        this.zoneId = zoneId;
    }

    @Override
    public long execute(SQLiteDatabase db) {
        StringBuilder compileString = new StringBuilder();
        compileString.append("INSERT OR REPLACE INTO ").
                append("TopicAnswer").
                append(" ( ").append("QuestionId").append(",").append("SubQuestionId").append(",").
                append("TopicMode").append(",").
                append("UpdateTime").append(",").
                append("UserAnswer").append(",").
                append("ZoneId").append(",").
                append("HasSync").append(" ) ").append(
                " VALUES ").append(" (?,?,?,?,?,?,? )");


        // Compiled before the try, so a failure here propagates to the caller instead of being
        // logged.
        SQLiteStatement statement = db.compileStatement(compileString.toString());
        try {
            db.beginTransaction();
            for (AnswerBean answer : answers) {
                // Ids are parsed from strings, e.g. "12" binds 12; a non-numeric id throws and
                // rolls back the batch.
                statement.bindLong(1,Integer.valueOf(answer.getQuestionId()));
                statement.bindLong(2,Integer.valueOf(answer.getQuestionBId()));
                statement.bindLong(3,mode.getId());
                statement.bindLong(4,System.currentTimeMillis());
                // bindString rejects null, so a missing answer is stored as the empty string.
                statement.bindString(5,answer.getAnsow() == null?"":answer.getAnsow());
                statement.bindString(6,zoneId);
                statement.bindString(7,"true");
                statement.execute();
                LogUtil2.debug(TopicDataOperater.TAG, "updateUserAnswersFromService:" + answer.toString());
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil2.logError(TopicDataOperater.TAG,e);
        }finally {
            db.endTransaction();
        }
        // The list size is returned whether or not the transaction committed.
        return answers.size();
    }
}
