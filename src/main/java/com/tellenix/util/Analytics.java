/*
 * Sends custom events with string parameters to MobclickAgent, always using the application
 * context so no Activity is needed; logEvent and trackEvent are plain aliases of onEvent.
 */
package com.tellenix.util;

import com.tellenix.global.EverStarApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 统计事件，交给友盟统计
 */
public class Analytics {

    public static void onEvent(String eventId, Map<String, String> params) {
        MobclickAgent.onEvent(EverStarApplication.context, eventId, params);
    }

    public static void logEvent(String eventId, Map<String, String> params) {
        onEvent(eventId, params);
    }

    public static void trackEvent(String eventId, Map<String, String> params) {
        onEvent(eventId, params);
    }
}
