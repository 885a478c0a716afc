/*
 * On the UI thread, shows a toast from a string resource when a daily-training response has no
 * items.
 */
package com.tellenix.ui.fragment;

import com.tellenix.util.ToastUtil;

class ShowEmptyMessageTask implements Runnable {
    final DailyTrainingResponseCallback callback;

    ShowEmptyMessageTask(DailyTrainingResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The fragment may be detached by the time this runs, so nothing is shown without an
        // activity.
        if (this.callback.loadTask.fragment.getActivity() != null) {
            ToastUtil.show(this.callback.loadTask.fragment.getActivity().getString(2131231071), 0);
        }
    }
}
