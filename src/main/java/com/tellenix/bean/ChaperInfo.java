/*
 * Gson-backed holder for a response with an integer code and a list of per-question counters.
 * objectFromData parses the whole JSON string in one pass, and the getters and setters only read
 * and write the resulting fields. It is marked deprecated, and its item type carries fewer fields
 * than ChaperInfoNew.ListBean.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

@Deprecated
public class ChaperInfo extends God{

    private int code;
    private List<ListBean> list;

    /**
     * Gson matches JSON keys to the field names code and list and drops other keys; an absent list
     * stays null and an absent code stays 0.
     */
    public static ChaperInfo objectFromData(String str) {

        return new Gson().fromJson(str, ChaperInfo.class);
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
 * Unlike ChaperInfoNew.ListBean, this item does not extend God.
 */
public static class ListBean  {

    private int dos;
    private int favorites;
    private String questionId;
    private int wrongs;
    private int notes;

    /**
     * Parses a single item on its own; feedId or difficulty keys from the newer item format have
     * no field here and are dropped.
     */
    public static ListBean objectFromData(String str) {

        return new Gson().fromJson(str, ListBean.class);
    }


    public int getDos() {
        return dos;
    }

    public int getFavorites() {
        return favorites;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getWrongs(){
        return wrongs;
    }

    public void setDos(int dos) {
        this.dos = dos;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setWrongs(int wrongs) {
        this.wrongs = wrongs;
    }

    public int getNotes() {
        return notes;
    }

    public void setNotes(int notes) {
        this.notes = notes;
    }
}
}
