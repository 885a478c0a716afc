// Plain stand-in for the outside BokeCC video SDK, which can't be had; it only holds the HTTP log level setting.
package com.bokecc.sdk.mobile.util;

public class HttpUtil {
    public static HttpLogLevel LOG_LEVEL = HttpLogLevel.GENERAL;

    public enum HttpLogLevel {
        GENERAL, DETAIL
    }
}
