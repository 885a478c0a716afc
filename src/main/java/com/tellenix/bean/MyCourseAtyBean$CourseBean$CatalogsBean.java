package com.tellenix.bean;

import com.google.gson.Gson;

/**
 * One catalog entry of a course. Gson reads parentName and parentId under exactly these key names.
 */
public class MyCourseAtyBean$CourseBean$CatalogsBean extends God {

    private String parentName;
    private int parentId;

    public static MyCourseAtyBean$CourseBean$CatalogsBean objectFromData(String str) {

        return new Gson().fromJson(str, MyCourseAtyBean$CourseBean$CatalogsBean.class);
    }

    public String getParentName() {
        return parentName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
