package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Missing keys leave code at 0 and basepath and list at null.
 */
public class MyCourseAtyBean extends God {

    private int code;
    private String basepath;
    /**
     * A null list means the key was absent, which is not the same as an empty list.
     */
    private List<MyCourseAtyBean$CourseBean> list;

    public static MyCourseAtyBean objectFromData(String str) {

        return new Gson().fromJson(str, MyCourseAtyBean.class);
    }

    public int getCode() {
        return code;
    }

    public String getBasepath() {
        return basepath;
    }

    public List<MyCourseAtyBean$CourseBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public void setList(List<MyCourseAtyBean$CourseBean> list) {
        this.list = list;
    }

}
