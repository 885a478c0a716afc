/*
 * Callback for AlertHelper dialogs. Every method has an empty default, so an implementer overrides
 * only the events of the dialog it opens.
 */
package com.tellenix.util.tools;

/**
 * AlertHelper 对话框的回调, 只需实现用到的方法
 */
public interface AlertCallback {

    // 确认对话框: 显示前 / 点击确定
    default void onPrepare() {
    }

    default void onFinish() {
    }

    // 选择对话框: 第一项 / 第二项
    default void onEditNote() {
    }

    default void onDeleteNote() {
    }

    // 提示对话框: 取消 / 确定
    default void onCancel() {
    }

    default void onConfirm() {
    }
}
