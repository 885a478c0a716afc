package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

public class VideoDetailBean extends God {

    private String error;
    private boolean success;
    private List<VideoDetailBean$ListBean> list;

    /**
     * Parses with Gson, so field names must match the JSON keys. A null string gives null rather
     * than an object.
     */
    public static VideoDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, VideoDetailBean.class);
    }

    public String getError() {
        return error;
    }

    public List<VideoDetailBean$ListBean> getList() {
        return list;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setList(List<VideoDetailBean$ListBean> list) {
        this.list = list;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


}
