/*
 * Callback that DebugActivity registers on its adapter. Its a() shows a short "loadmore" toast
 * through ToastUtil.
 */
package com.tellenix.testapp;

import android.widget.Toast;

import com.chad.library.a.a.m;
import com.tellenix.util.ToastUtil;

class DebugLoadMoreListener implements m {
    final DebugActivity activity;

    DebugLoadMoreListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        ToastUtil.show("loadmore", Toast.LENGTH_SHORT);
    }
}
