package com.tellenix.bean;

import com.google.gson.Gson;

public class ChaperInfoNew$ListBean extends God {

    /**
     * Field names double as the JSON keys, so renaming any of them breaks parsing without an
     * error.
     */
    private int dos;
    private int favorites;
    private String feedId;
    private String questionId;
    private int wrongs;
    private int notes;
    /**
     * Held as a double, so fractional difficulty values survive parsing.
     */
    private double difficulty;

    public static ChaperInfoNew$ListBean objectFromData(String str) {

        return new Gson().fromJson(str, ChaperInfoNew$ListBean.class);
    }

    public int getDos() {
        return dos;
    }

    public int getFavorites() {
        return favorites;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getWrongs() {
        return wrongs;
    }

    public int getNotes() {
        return notes;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public void setDos(int dos) {
        this.dos = dos;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setWrongs(int wrongs) {
        this.wrongs = wrongs;
    }

    public void setNotes(int notes) {
        this.notes = notes;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
    }
}
