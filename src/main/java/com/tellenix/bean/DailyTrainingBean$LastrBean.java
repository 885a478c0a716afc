package com.tellenix.bean;

/**
 * Built only as the "lastr" member of DailyTrainingBean. Its fields differ from those of
 * DailyTrainingBean$LastBean.
 */
public class DailyTrainingBean$LastrBean extends God {

    private int ranking;
    private int goal;
    private int total;
    private int prize;
    private String beginTime;
    /**
     * tgoal is a JSON key distinct from goal, and both are parsed independently.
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
