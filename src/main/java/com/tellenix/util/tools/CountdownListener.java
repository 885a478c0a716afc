/*
 * A single no-argument callback, which CountdownButtonHelper stores through setListener.
 */
package com.tellenix.util.tools;

/**
 * 倒计时器结束后的监听器
 */
public interface CountdownListener{

    void onFinished();
}
