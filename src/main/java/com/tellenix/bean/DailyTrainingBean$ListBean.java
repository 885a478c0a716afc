package com.tellenix.bean;

/**
 * Its accessors override those of DailyTrainingItemBean, so code holding the base type reads the
 * fields declared here.
 */
public class DailyTrainingBean$ListBean extends DailyTrainingItemBean{

    /**
     * Gson fills these fields only when this subclass is the declared target type. A list declared
     * as DailyTrainingItemBean does not produce this class.
     */
    private int total;
    /**
     * beginTime and endTime are longs, unlike the text beginTime in DailyTrainingBean$LastBean.
     */
    private long beginTime;
    private String testId;
    private long endTime;
    private String testName;
    private int numbers;
    private int status;
    private int duration;
    /**
     * ustatus and status are separate JSON keys.
     */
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
