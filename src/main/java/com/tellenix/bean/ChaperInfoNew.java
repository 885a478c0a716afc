/*
 * Gson-backed holder for a response carrying an integer code and a list of per-question records
 * with counters, a feed id and a difficulty. The outer objectFromData builds the whole tree,
 * including each ListBean, from one JSON string, while ListBean.objectFromData parses a single
 * record. Both the outer class and its items extend God, unlike the items of the deprecated
 * ChaperInfo.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

public class ChaperInfoNew extends God {

    private int code;
    private List<ListBean> list;

    public static ChaperInfoNew objectFromData(String str) {

        return new Gson().fromJson(str, ChaperInfoNew.class);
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

public static class ListBean extends God {

    /**
     * Counters default to 0 when their keys are missing, so a real zero cannot be told apart from
     * an absent value.
     */
    private int dos;
    private int favorites;
    private String feedId;
    private String questionId;
    private int wrongs;
    private int notes;
    /**
     * Held as a double, so a JSON value such as 2.5 keeps its fraction; without the key it stays
     * 0.0.
     */
    private double difficulty;

    public static ListBean objectFromData(String str) {

        return new Gson().fromJson(str, ListBean.class);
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
}
