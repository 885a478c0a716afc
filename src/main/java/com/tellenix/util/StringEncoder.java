/*
 * Form-URL-encodes text as UTF-8, e.g. a space becomes "+" and "é" becomes "%C3%A9". null gives
 * "".
 */
package com.tellenix.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringEncoder {

    /**
     * URL 编码（UTF-8）
     */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
