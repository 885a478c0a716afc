/*
 * Maps each gender to an integer code and a display label, and fromCode turns a stored code back
 * into a constant.
 */
package com.tellenix.global;

/**
 * 当前App里面使用的性别标注
 */
public enum Gender {
    /**
     * 男
     */
    Male(1,"男"),

    /**
     * 女
     */
    Female(0,"女"),

    /**
     * 未知
     */
    DontKnow(-1,"未知");

    /**
     * Scans every constant and keeps the one whose code matches, so fromCode(0) gives Female while
     * an unknown code such as 7 falls back to DontKnow.
     */
    public static Gender fromCode(int code){
        Gender result=DontKnow;
        for (int i=0;i< Gender.values().length;i++){
            if (Gender.values()[i].getCode()==code){
                result=Gender.values()[i];
            }
        }
        return result;
    }

    private int code;

    private String label;

    Gender(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    /**
     * Enum constants are shared, so a setter changes the value for the whole process, including
     * later fromCode lookups.
     */
    public Gender setCode(int code) {
        this.code = code;
        return this;
    }

    public Gender setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return label;
    }
}
