/*
 * Holds one exam that the chapter XML fills through setters, along with the tests under it. It
 * overrides the id, role and extra-value accessors of TopicChapter, which TopicRole.obtainRole
 * reads to decide whether the exam is free, paid, VIP or share-gated.
 */
package com.tellenix.bean.xml;

import java.util.List;

/**
 * chapterinfo.xml 中的一份试卷(exam), 含若干套试题
 */
public class Exam extends TopicChapter {
    private int id;
    private String name;
    private String feature;
    private double hardness;
    private int score;
    /**
     * Defaults apply when the XML gives no value: role 1 and extvalue 1. A share-gated exam
     * without its own value therefore unlocks after one recorded share.
     */
    private int role = 1;
    private String extName;
    private int extvalue = 1;
    private List<Test> tests;

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setHardness(double hardness) {
        this.hardness = hardness;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getExtName() {
        return extName;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    @Override
    public int getExtvalue() {
        return extvalue;
    }

    public void setExtvalue(int extvalue) {
        this.extvalue = extvalue;
    }

    public List<Test> getTests() {
        return tests;
    }

    public void setTests(List<Test> tests) {
        this.tests = tests;
    }
}
