/*
 * Parses JSON into cls with one shared Gson. Null, empty or malformed input yields null after
 * logging, so callers must check the result.
 */
package com.tellenix.util;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson gson = new Gson();

    /**
     * 解析失败或输入为空时返回 null
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            LogUtil2.logError(JsonUtil.class, e);
            return null;
        }
    }
}
