/*
 * Holds fixed app-wide values: guest credentials, a shared suffix, app, channel and platform
 * numbers, a server port, service keys, a debug flag, plus three mutable session fields.
 */
package com.tellenix.exam;

public class AppConstants {
    public static final String GUEST_USERNAME = "guestSANJIGGYINGYANGSHI";
    public static final String GUEST_PASSWORD = "guestSANJIGGYINGYANGSHI";
    public static final String SECRET_SUFFIX = "SANJIGGYINGYANGSHI";
    public static final int APP_TYPE = 1;
    public static final int CHANNEL_TYPE = 1;
    public static final String EVER_STAR_KEY = "EverStarSANJIGGYINGYANGSHI";
    public static final int SERVER_PORT = 10178;
    public static final String BUILD_DATE = "20160316";
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_CHANNEL = "Umeng";
    public static final int PLATFORM_ID = 1;
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final boolean DEBUG_MODE = false;
    public static final String SALT = "YOUR_SALT";

    /**
     * These public statics are shared by every caller; the current credentials start as the guest
     * values, and accessToken starts empty until something assigns them.
     */
    public static String currentUsername = AppConstants.GUEST_USERNAME;
    public static String currentPassword = AppConstants.GUEST_PASSWORD;
    public static String accessToken = "";
}
