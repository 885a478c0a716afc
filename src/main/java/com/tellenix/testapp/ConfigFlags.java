/*
 * Holds app-wide switches as interface constants, set once when the interface is initialised. Some
 * are fixed literals and the rest come from FlagUtils, whose two-argument helpers return their
 * second argument, so the first argument never affects the value.
 */
package com.tellenix.testapp;

public interface ConfigFlags {

    boolean enableDebugLog = false;

    boolean enableCrashReport = false;

    boolean enablePush = true;

    boolean enableOffline = false;

    long timeoutSeconds = 5;

    int maxRetryDelay = 300;

    boolean enableAds = false;

    boolean enableSharing = FlagUtils.select(true, false);

    boolean enableDownload = FlagUtils.select(true, false);

    boolean enableLogin = FlagUtils.select(true, false);

    boolean enableUpdate = FlagUtils.select(false);

    boolean enableStats = FlagUtils.select(true, false);

    boolean enableVip = FlagUtils.select(true);

    boolean enableNotify = FlagUtils.select(true, false);

    /**
     * Resolves to 60 * 60 * 1000 = 3600000, because selectLong returns its second argument.
     */
    long cacheDuration = FlagUtils.selectLong(3 * 60 * 1000, 60 * 60 * 1000);

    boolean enableCache = FlagUtils.select(false, false);

    boolean enableBeta = FlagUtils.selectFlag(false);

    boolean enableTheme = FlagUtils.selectFlag(false);

    boolean enableSearch = FlagUtils.selectFlag(false);

    boolean enableSync = FlagUtils.select(true, true);

    boolean enableShare2 = FlagUtils.select(false, false);
}
