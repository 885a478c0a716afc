package com.tellenix.bean;

/**
 * Capitalised field names match the JSON keys exactly. Gson is case-sensitive, so renaming them to
 * camel case stops them parsing.
 */
public class NoteBean$ListBean {

        private String Content;
        private int Favorite;
        private String QuestionID;
        private int Status;
        /**
         * Time is a long, so large numeric values are held without truncation.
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
