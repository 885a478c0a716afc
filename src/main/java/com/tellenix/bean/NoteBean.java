package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Same code-plus-list shape as the other beans, but its factory is named json2Obj.
 */
public  class NoteBean extends God {

    private int code;
    private List<NoteBean$ListBean> list;

    public static NoteBean json2Obj(String str) {

        return new Gson().fromJson(str, NoteBean.class);
    }

    public int getCode() {
        return code;
    }

    public List<NoteBean$ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<NoteBean$ListBean> list) {
        this.list = list;
    }

}
