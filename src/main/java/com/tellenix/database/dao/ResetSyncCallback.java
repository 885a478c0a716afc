package com.tellenix.database.dao;

import android.database.sqlite.SQLiteDatabase;

import com.tellenix.bean.AnswerBean;
import com.tellenix.database.DatabaseCallback;

import java.util.List;

/**
 * Marks the given answers synced in one transaction, each only while its row still holds the
 * answer that was read, and always returns 0 rather than a row count.
 */
final class ResetSyncCallback implements DatabaseCallback {
    final List<AnswerBean> answers;

    ResetSyncCallback(List<AnswerBean> answers) {
        this.answers = answers;
    }

    @Override
    public long execute(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            for (AnswerBean answer : answers) {
                db.execSQL("UPDATE TopicAnswer SET HasSync = 'true' WHERE QuestionId = ? AND SubQuestionId = ? AND TopicMode = ? AND UserAnswer = ?",
                        new Object[] { answer.getQuestionId(), answer.getQuestionBId(), answer.getKstype(), answer.getAnsow() });
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return 0;
    }
}
