/*
 * Base for every bean: Java serialization plus a Gson-based toJson of all fields, subclass fields
 * included.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 所有数据 Bean 的基类
 */
public class God implements Serializable {

    public String toJson() {
        return new Gson().toJson(this);
    }
}
