/*
 * Actions EverStarService can be started with; only AppStart leads to any work.
 */
package com.tellenix.service;

public enum ServiceAction {
    /**
     * 应用启动
     */
    AppStart,
    ExecuteRunnable,
}
