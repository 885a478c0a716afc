package com.tellenix.event;

/**
 * 定义视图的动作。
 */
public interface ActionListener {
    /**
     * 一般表示视图可见或者选中
     */
    public void onShow();

    /**
     * 一般表示视图不可见或者不被选中
     */
    public void onHide();
}
