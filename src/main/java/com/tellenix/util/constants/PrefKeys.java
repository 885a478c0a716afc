package com.tellenix.util.constants;

/**
 * SharedPreferences 的键名
 */
public class PrefKeys {

    // 是否第一次运行
    public static final String firstRunKey = "FirstRun";

    // 用户信息上传状态: 0 未上传, 1 已上传但无推送channelId, 2 成功
    public static final String sentUserInfoKey = "SentUserInfoState";
}
