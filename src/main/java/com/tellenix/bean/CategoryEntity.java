/*
 * Public-field holder that pairs a titled, scored entry with an ExamInfo2 and a free flag.
 */
package com.tellenix.bean;

import com.tellenix.business.ExamInfo2;

public class CategoryEntity {
    public String describe;
    public double star;
    public int score;
    public int id;
    public ExamInfo2 exam;
    public String title;
    public boolean isFree;
}
