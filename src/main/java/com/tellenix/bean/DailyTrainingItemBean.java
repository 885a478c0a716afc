/*
 * Plain getter and setter model of one test entry. It is subclassed by TestPaperOverBean.ListBean,
 * whose Gson parsing fills these inherited fields by name.
 */
package com.tellenix.bean;

/**
 * 每日一练列表中的一期测试
 */
public class DailyTrainingItemBean extends God {
    /**
     * Field names are the JSON keys, so renaming one breaks parsing in TestPaperOverBean.
     */
    private String testId;
    private String testName;
    private long beginTime;
    private long endTime;
    private int duration;
    private int numbers;
    private int total;
    /**
     * Gson leaves this at 0 when the key is missing, which the status codes read as expired.
     */
    private int status;
    /**
     * Likewise, a missing ustatus stays 0, which means the test is not marked as taken.
     */
    private int ustatus;

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /** 时长, 单位分钟 */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** 0 已过期, 1 进行中, 2 未开始 */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** 1 表示已参加 */
    public int getUstatus() {
        return ustatus;
    }

    public void setUstatus(int ustatus) {
        this.ustatus = ustatus;
    }
}
