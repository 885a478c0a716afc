/*
 * Four string fields with getters and setters; toString gives the Gson JSON form.
 */
package com.tellenix.bean;

/**
 * 一条用户答案, 字段名与服务器的 JSON 相同
 */
public class AnswerBean extends God {
    /**
     * Renaming any field changes the JSON key it is read and written under.
     */
    private String questionId;
    private String questionBId;
    private String ansow;
    private String kstype;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionBId() {
        return questionBId;
    }

    public void setQuestionBId(String questionBId) {
        this.questionBId = questionBId;
    }

    public String getAnsow() {
        return ansow;
    }

    public void setAnsow(String ansow) {
        this.ansow = ansow;
    }

    public String getKstype() {
        return kstype;
    }

    public void setKstype(String kstype) {
        this.kstype = kstype;
    }

    @Override
    public String toString() {
        return toJson();
    }
}
