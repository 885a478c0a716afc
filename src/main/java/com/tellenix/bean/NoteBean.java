/*
 * Gson model of a notes response: json2Obj fills the code and a list of notes, each holding
 * content text, a favorite flag, a question id, a status and a Time value.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

public  class NoteBean extends God {

    private int code;
    private List<ListBean> list;

    public static NoteBean json2Obj(String str) {

        return new Gson().fromJson(str, NoteBean.class);
    }

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

/**
 * Does not extend God, unlike NoteBean itself.
 */
public static class ListBean {

        /**
         * The field names start with capitals and Gson matches them exactly, so the JSON keys must
         * be Content, Favorite, QuestionID, Status and Time.
         */
        private String Content;
        private int Favorite;
        private String QuestionID;
        private int Status;
        /**
         * A long, so values above 2147483647 fit without overflow.
         */
        private long Time;

        public String getContent() {
            return Content;
        }

        public int getFavorite() {
            return Favorite;
        }

        public String getQuestionID() {
            return QuestionID;
        }

        public int getStatus() {
            return Status;
        }

        public long getTime() {
            return Time;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setFavorite(int Favorite) {
            this.Favorite = Favorite;
        }

        public void setQuestionID(String QuestionID) {
            this.QuestionID = QuestionID;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setTime(long Time) {
            this.Time = Time;
        }
    }
}
