/*
 * Serializable base for page-launch parameters. Every subclass field is serialized with the bell,
 * so a field of a non-serializable type makes writing it fail.
 */
package com.tellenix.bean.doorbell;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * 页面跳转参数的基类, 通过 Intent 或 Bundle 传递
 */
public abstract class BaseDoorBell implements Serializable {

    /** 构造打开目标页面的 Intent; 不自行跳转的门铃返回 null */
    public Intent knockTheDoor(Context context) {
        return null;
    }
}
