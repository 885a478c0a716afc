/*
 * Saves a batch of answered topics in one transaction. For each topic with a non-empty user answer
 * it compares it with the right answer: a match adds an upload row with InfoTable 4, a mismatch
 * adds or replaces the MyWrongSet row and, when uploadWrong is set, an upload row with InfoTable
 * 3. Every insert is INSERT OR REPLACE, so saving the same topic twice leaves one row per key. It
 * is run through DatabaseQuery.execute, which supplies the writable database under dbLock.
 */
package com.tellenix.database.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.tellenix.bean.TopicEntity;
import com.tellenix.database.DatabaseCallback;
import com.tellenix.util.LogUtil2;

import java.util.ArrayList;

/**
 * 批量保存用户的答案：答对的记入上传表，答错的记入错题集
 */
final class SaveTopicAnswersCallback implements DatabaseCallback {
    /**
     * Holds TopicEntity objects; each element is cast to TopicEntity, so any other element type
     * throws and rolls the whole batch back.
     */
    final ArrayList topics;
    /**
     * When false, wrong answers are recorded only in MyWrongSet and no upload row is written for
     * them.
     */
    final boolean uploadWrong;

    SaveTopicAnswersCallback(ArrayList arrayList, boolean uploadWrong) {
        this.topics = arrayList;
        this.uploadWrong = uploadWrong;
    }

    @Override
    public long execute(SQLiteDatabase database) {
        // Exceptions are caught here, not in DatabaseQuery.execute, so a failed batch is only
        // logged and the caller gets no sign of it.
        try {
            // The whole batch runs in one transaction. Any exception skips
            // setTransactionSuccessful, so endTransaction rolls back every row already written.
            database.beginTransaction();
            for (int i = 0; i < this.topics.size(); i++) {
                TopicEntity itemTest = (TopicEntity) this.topics.get(i);
                // Topics with no user answer are skipped and are counted as neither right nor
                // wrong.
                if (!TextUtils.isEmpty(itemTest.getUserAnswer())) {
                    SQLiteStatement compileStatement;
                    // This is an exact string match, so "BA" against a right answer of "AB" counts
                    // as wrong.
                    if (TextUtils.equals(itemTest.getRightAnswer(), itemTest.getUserAnswer())) {
                        // UserInfoUpload has the key (QuestionId, InfoTable), so one question can
                        // hold both an InfoTable 4 row and an InfoTable 3 row; repeating the same
                        // pair replaces the row.
                        compileStatement = database.compileStatement("INSERT OR REPLACE INTO UserInfoUpload(QuestionId,InfoTable,OperFlag,MyNote)VALUES (" + itemTest.getQuestionId() + "," + 4 + ",1,\"\")");
                        compileStatement.execute();
                        compileStatement.clearBindings();
                    } else {
                        // MyWrongSet is keyed by QuestionId alone, so a question answered wrong
                        // again replaces its row with the current MainTestItem.
                        compileStatement = database.compileStatement("INSERT OR REPLACE INTO MyWrongSet(QuestionId,MainTestItem)VALUES (" + itemTest.getQuestionId() + "," + itemTest.getMainTestItem() + ")");
                        compileStatement.execute();
                        compileStatement.clearBindings();
                        // Wrong answers always go into MyWrongSet. An upload row for them is added
                        // only when uploadWrong is set.
                        if (this.uploadWrong) {
                            compileStatement = database.compileStatement("INSERT OR REPLACE INTO UserInfoUpload(QuestionId,InfoTable,OperFlag,MyNote)VALUES (" + itemTest.getQuestionId() + "," + 3 + ",1,\"\")");
                            compileStatement.execute();
                            compileStatement.clearBindings();
                        }
                    }
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil2.logError("TopicDataOperater", e);
        } finally {
            database.endTransaction();
        }
        // Returns 0 whether the batch committed or rolled back.
        return 0;
    }
}
