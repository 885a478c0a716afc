/*
 * Lists the four states of a daily practice in the order a user passes through them.
 */
package com.tellenix.enumerate;

/**
 * 每日一练的答题状态
 */
public enum DailyTraningStatus {
    NoStart,
    Doing,
    FinishNotSubmit,
    FinishSubmitSuccess
}
