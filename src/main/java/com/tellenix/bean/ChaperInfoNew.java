package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

public class ChaperInfoNew extends God {

    private int code;
    private List<ChaperInfoNew$ListBean> list;

    /**
     * A missing code key leaves 0 and a missing list key leaves null, so callers must null-check
     * the list.
     */
    public static ChaperInfoNew objectFromData(String str) {

        return new Gson().fromJson(str, ChaperInfoNew.class);
    }

    public int getCode() {
        return code;
    }

    public List<ChaperInfoNew$ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ChaperInfoNew$ListBean> list) {
        this.list = list;
    }

}
