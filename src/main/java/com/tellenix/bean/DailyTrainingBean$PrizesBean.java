package com.tellenix.bean;

/**
 * One prize entry from the "prizes" array of DailyTrainingBean.
 */
public class DailyTrainingBean$PrizesBean extends God {

    private String prizeDesc;
    private int stage;
    private int require;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a String, Double, map or
     * list. Callers must check the type before use.
     */
    private Object prizeImg;
    private int prizeGet;
    private int id;
    private int prizeNum;
    public String getPrizeDesc() {
        return prizeDesc;
    }

    public int getStage() {
        return stage;
    }

    public int getRequire() {
        return require;
    }

    public Object getPrizeImg() {
        return prizeImg;
    }

    public int getPrizeGet() {
        return prizeGet;
    }

    public int getId() {
        return id;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setRequire(int require) {
        this.require = require;
    }

    public void setPrizeImg(Object prizeImg) {
        this.prizeImg = prizeImg;
    }

    public void setPrizeGet(int prizeGet) {
        this.prizeGet = prizeGet;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }
}
