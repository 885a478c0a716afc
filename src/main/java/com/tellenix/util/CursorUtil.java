/*
 * Converts a loosely typed value to int. Numbers are truncated by intValue and other objects are
 * parsed from their trimmed text. For example, " 42 " gives 42, while "4.2" or null gives
 * defaultValue.
 */
package com.tellenix.util;

public class CursorUtil {

    /**
     * 查询结果转 int，非数字时返回 defaultValue
     */
    public static int toInt(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }
}
