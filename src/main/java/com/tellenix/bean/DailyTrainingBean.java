/*
 * Gson model of a daily-training response. One objectFromData call fills the code, the totals
 * (TotalBean), the last record (LastBean), the lastr record (LastrBean), a list of training items,
 * a list of prizes, the now value and a base path. The nested classes are plain field holders that
 * Gson fills by matching JSON keys to field names, so renaming a field silently drops its value.
 * The item list is typed DailyTrainingItemBean, and ListBean subclasses it by overriding every
 * accessor with its own fields.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

public class DailyTrainingBean extends God  {

    /**
     * Zero when the key is absent, which is also the code that Code.convertCode4DailryTraning maps
     * to its own resource when reading the same key from the raw string.
     */
    private int code;
    private TotalBean total;
    private LastBean last;
    private LastrBean lastr;
    private String basepath;
    /**
     * Gson builds elements of the declared type DailyTrainingItemBean, not the
     * DailyTrainingBean.ListBean subclass.
     */
    private List<DailyTrainingItemBean> list;
    private List<PrizesBean> prizes;
    /**
     * A long, so values beyond the int range parse without overflow; without the key it is 0.
     */
    private long now;

    /**
     * Malformed JSON makes Gson throw an unchecked JsonSyntaxException, which this method does not
     * catch.
     */
    public static DailyTrainingBean objectFromData(String str) {

        return new Gson().fromJson(str, DailyTrainingBean.class);
    }

    public int getCode() {
        return code;
    }

    public TotalBean getTotal() {
        return total;
    }

    public LastBean getLast() {
        return last;
    }

    public LastrBean getLastr() {
        return lastr;
    }

    public String getBasepath() {
        return basepath;
    }

    public List<DailyTrainingItemBean> getList() {
        return list;
    }

    public List<PrizesBean> getPrizes() {
        return prizes;
    }

    public long getNow() {
        return now;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public void setLast(LastBean last) {
        this.last = last;
    }

    public void setLastr(LastrBean lastr) {
        this.lastr = lastr;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public void setList(List<DailyTrainingItemBean> list) {
        this.list = list;
    }

    public void setPrizes(List<PrizesBean> prizes) {
        this.prizes = prizes;
    }

    public void setNow(long now) {
        this.now = now;
    }

/**
 * Has the same four counters as LastBean (numbers, duration, rights, total) but no beginTime.
 */
public static class TotalBean extends God {

    private int numbers;
    private int duration;
    private int rights;
    private int total;
    public int getNumbers() {
        return numbers;
    }

    public int getDuration() {
        return duration;
    }

    public int getRights() {
        return rights;
    }

    public int getTotal() {
        return total;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRights(int rights) {
        this.rights = rights;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/**
 * Holds the TotalBean counters plus a beginTime string; Gson matches keys by name, so the order of
 * members in the JSON does not matter.
 */
public static class LastBean extends God {

    private int rights;
    private int numbers;
    private int total;
    private int duration;
    /**
     * Text here, whereas DailyTrainingBean.ListBean keeps beginTime as a long.
     */
    private String beginTime;
    public int getRights() {
        return rights;
    }

    public int getNumbers() {
        return numbers;
    }

    public int getTotal() {
        return total;
    }

    public int getDuration() {
        return duration;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setRights(int rights) {
        this.rights = rights;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }
}

/**
 * Built only as the "lastr" member of DailyTrainingBean. Its fields differ from those of
 * DailyTrainingBean.LastBean.
 */
public static class LastrBean extends God {

    private int ranking;
    private int goal;
    private int total;
    private int prize;
    private String beginTime;
    /**
     * goal and tgoal are separate keys, and Gson fills each only from a JSON member with exactly
     * that name.
     */
    private int tgoal;
    public int getRanking() {
        return ranking;
    }

    public int getGoal() {
        return goal;
    }

    public int getTotal() {
        return total;
    }

    public int getPrize() {
        return prize;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getTgoal() {
        return tgoal;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setTgoal(int tgoal) {
        this.tgoal = tgoal;
    }
}

/**
 * Overrides every getter and setter of DailyTrainingItemBean with this class's own private fields,
 * so code that holds an instance through the base type reads these fields and not any in the
 * parent.
 */
public static class ListBean extends DailyTrainingItemBean{

    private int total;
    /**
     * beginTime and endTime are longs, unlike the text beginTime in DailyTrainingBean.LastBean.
     */
    private long beginTime;
    /**
     * testId and testName are Strings; Gson also accepts a numeric JSON value here and stores it
     * as its text form.
     */
    private String testId;
    private long endTime;
    private String testName;
    private int numbers;
    /**
     * status and ustatus are kept as two separate ints, and both default to 0 when their keys are
     * missing.
     */
    private int status;
    private int duration;
    private int ustatus;

    @Override
    public int getTotal() {
        return total;
    }
    @Override
    public long getBeginTime() {
        return beginTime;
    }
    @Override
    public String getTestId() {
        return testId;
    }
    @Override
    public long getEndTime() {
        return endTime;
    }
    @Override
    public String getTestName() {
        return testName;
    }
    @Override
    public int getNumbers() {
        return numbers;
    }
    @Override
    public int getStatus() {
        return status;
    }
    @Override
    public int getDuration() {
        return duration;
    }
    @Override
    public int getUstatus() {
        return ustatus;
    }

    @Override
    public void setTotal(int total) {
        this.total = total;
    }
    @Override
    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }
    @Override
    public void setTestId(String testId) {
        this.testId = testId;
    }
    @Override
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    @Override
    public void setTestName(String testName) {
        this.testName = testName;
    }
    @Override
    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }
    @Override
    public void setStatus(int status) {
        this.status = status;
    }
    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }
    @Override
    public void setUstatus(int ustatus) {
        this.ustatus = ustatus;
    }
}

public static class PrizesBean extends God {

    private String prizeDesc;
    private int stage;
    /**
     * require, prizeGet and prizeNum are ints, so a JSON value with a fraction such as 1.5 makes
     * Gson throw a parse error.
     */
    private int require;
    /**
     * Declared as Object, so Gson stores a JSON string as a String, an object as a map, a number
     * as a Double and null as null; callers must check the type before use.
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
}
