/*
 * DialogFragment base whose show doesn't throw after the host has saved its state.
 */
package com.tellenix.ui.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * 对话框 Fragment 基类；宿主已保存状态时仍允许显示，不抛异常
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // Falls back to the same add with commitAllowingStateLoss. That add isn't kept in the
            // saved state, so the dialog won't come back after the host is recreated.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }
}
