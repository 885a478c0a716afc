package com.tellenix.bean;

/**
 * Built only as the "total" member of DailyTrainingBean.
 */
public class DailyTrainingBean$TotalBean extends God {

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
