/*
 * Each id is set explicitly, so reordering the constants leaves the ids unchanged; here each id
 * equals ordinal plus one, running 1 to 9.
 */
package com.tellenix.enumerate;

/**
 * 做题模式,id 存入答案表并作为 type/kstype 发给服务器; Practice 和 Exam 的 id 最小
 */
public enum TopicMode {
    Practice(1),
    Exam(2),
    DailyTrainingTest(3),
    DailyTrainingReview(4),
    DailyTrainingReviewWrongSet(5),
    RedoWrong(6),
    ReviewCollection(7),
    LookUpNotes(8),
    ViewRank(9);

    private final int id;

    TopicMode(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
