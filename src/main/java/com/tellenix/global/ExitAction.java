/*
 * Defines AppExit, the only exit action, as an enum constant.
 */
package com.tellenix.global;

/**
 * 退出应用的动作
 */

public enum ExitAction {
    /**
     * 应用退出
     */
    AppExit,

    ;

}
