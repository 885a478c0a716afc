/*
 * Holds only column names; nothing shown here creates a UserInfo table.
 */
package com.tellenix.database.table;

/**
 * 旧版本用户信息表 UserInfo 的列名：手机号、密码、VIP等级
 */
public class UserInfoTable {

    public static final String FIRST_FIELD = "PhoneNum";

    public static final String SECOND_FIELD = "Password";

    public static final String THIRD_FIELD = "VIPLevel";
}
