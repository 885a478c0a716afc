package com.tellenix.bean;

/**
 * Built only as the "last" member of DailyTrainingBean. It has no factory of its own.
 */
public class DailyTrainingBean$LastBean extends God {

    private int rights;
    private int numbers;
    private int total;
    private int duration;
    /**
     * Text here, whereas DailyTrainingBean$ListBean keeps beginTime as a long.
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
