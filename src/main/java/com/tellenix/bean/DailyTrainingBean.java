package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Top-level daily training response. Nested objects arrive as null when their keys are absent.
 */
public class DailyTrainingBean extends God  {

    private int code;
    private DailyTrainingBean$TotalBean total;
    private DailyTrainingBean$LastBean last;
    /**
     * "lastr" is a separate JSON key from "last" and parses into a different shape.
     */
    private DailyTrainingBean$LastrBean lastr;
    private String basepath;
    /**
     * Gson builds elements of the declared type DailyTrainingItemBean, not the
     * DailyTrainingBean$ListBean subclass.
     */
    private List<DailyTrainingItemBean> list;
    private List<DailyTrainingBean$PrizesBean> prizes;
    /**
     * Kept as a long so that large numeric values from the response are not truncated.
     */
    private long now;

    public static DailyTrainingBean objectFromData(String str) {

        return new Gson().fromJson(str, DailyTrainingBean.class);
    }

    public int getCode() {
        return code;
    }

    public DailyTrainingBean$TotalBean getTotal() {
        return total;
    }

    public DailyTrainingBean$LastBean getLast() {
        return last;
    }

    public DailyTrainingBean$LastrBean getLastr() {
        return lastr;
    }

    public String getBasepath() {
        return basepath;
    }

    public List<DailyTrainingItemBean> getList() {
        return list;
    }

    public List<DailyTrainingBean$PrizesBean> getPrizes() {
        return prizes;
    }

    public long getNow() {
        return now;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTotal(DailyTrainingBean$TotalBean total) {
        this.total = total;
    }

    public void setLast(DailyTrainingBean$LastBean last) {
        this.last = last;
    }

    public void setLastr(DailyTrainingBean$LastrBean lastr) {
        this.lastr = lastr;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public void setList(List<DailyTrainingItemBean> list) {
        this.list = list;
    }

    public void setPrizes(List<DailyTrainingBean$PrizesBean> prizes) {
        this.prizes = prizes;
    }

    public void setNow(long now) {
        this.now = now;
    }
}
