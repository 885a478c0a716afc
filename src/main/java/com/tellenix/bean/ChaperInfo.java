package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Marked deprecated. Unlike ChaperInfoNew, its list items carry no feedId or difficulty.
 */
@Deprecated
public class ChaperInfo extends God{

    private int code;
    private List<ChaperInfo$ListBean> list;

    /**
     * Gson returns null for null or empty input.
     */
    public static ChaperInfo objectFromData(String str) {

        return new Gson().fromJson(str, ChaperInfo.class);
    }



    public int getCode() {
        return code;
    }

    public List<ChaperInfo$ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ChaperInfo$ListBean> list) {
        this.list = list;
    }


}
