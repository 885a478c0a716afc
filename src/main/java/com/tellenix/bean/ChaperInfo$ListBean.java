package com.tellenix.bean;

import com.google.gson.Gson;

/**
 * Unlike ChaperInfoNew$ListBean, this item does not extend God.
 */
public class ChaperInfo$ListBean  {

    /**
     * Gson maps these field names to the JSON keys. Renaming one leaves it silently at 0 or null
     * after parsing.
     */
    private int dos;
    private int favorites;
    private String questionId;
    private int wrongs;
    private int notes;

    public static ChaperInfo$ListBean objectFromData(String str) {

        return new Gson().fromJson(str, ChaperInfo$ListBean.class);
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
