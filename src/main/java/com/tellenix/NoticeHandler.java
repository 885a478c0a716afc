/*
 * One-method contract for showing a notice on a given Activity.
 */
package com.tellenix;

import android.app.Activity;

/**
 * 在页面上显示通知
 */
public interface NoticeHandler {
    void showNotice(Activity activity);
}
