/*
 * Keeps one process-wide app event listener and a boolean flag in static fields. setListener
 * replaces any earlier listener, and notifyListener calls its onEvent, doing nothing when none is
 * set; the flag is stored and read apart from the listener.
 */
package com.tellenix.global;

/**
 * 公开监听器
 * <p>
 */

public class GlobalListenerHolder {

    /**
     * 要监听的事件监听器
     */
    private static OnAppEventListener listener;


    private static boolean flag;

    public static void setListener(OnAppEventListener listener) {
        GlobalListenerHolder.listener = listener;
    }

    public static void setFlag(boolean flag) {
        GlobalListenerHolder.flag = flag;
    }

    public static boolean isFlag() {
        return flag;
    }

    /**
     * 通知监听器
     */
    public static void notifyListener(){
        if (listener != null)
            listener.onEvent();
    }

}
