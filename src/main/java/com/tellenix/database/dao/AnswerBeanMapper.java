/*
 * Turns the current TopicAnswer cursor row into an AnswerBean. It copies the question id,
 * sub-question id and answer text as strings, and converts the integer TopicMode to decimal text,
 * so a stored 2 becomes "2".
 */
package com.tellenix.database.dao;

import android.database.Cursor;

import com.tellenix.bean.AnswerBean;
import com.tellenix.database.CursorMapper;

final class AnswerBeanMapper implements CursorMapper<AnswerBean> {
    @Override
    public AnswerBean map(Cursor cursor, int index) {
        AnswerBean bean = new AnswerBean();
        bean.setQuestionId(cursor.getString(cursor.getColumnIndex("QuestionId")));
        bean.setQuestionBId(cursor.getString(cursor.getColumnIndex("SubQuestionId")));
        bean.setAnsow(cursor.getString(cursor.getColumnIndex("UserAnswer")));
        bean.setKstype("" + cursor.getInt(cursor.getColumnIndex("TopicMode")));
        return bean;
    }
}
