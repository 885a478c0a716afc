/*
 * Mutable view status: a pending count that starts at zero and a visibility flag that starts true.
 */
package com.tellenix.global;

/**
 * 记录视图状态
 */

public class ViewState{
    public int pendingCount = 0;

    public boolean visible= true;
}
