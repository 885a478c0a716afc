/*
 * Receives the JSON for a DailyTrainingLoadTask request and stores the parsed bean on the
 * fragment. It then posts ShowTestPaperTask when the bean has items, or ShowEmptyMessageTask
 * otherwise, to the UI thread. Both tasks reach the fragment through this callback's loadTask.
 */
package com.tellenix.ui.fragment;

import com.tellenix.bean.DailyTrainingBean;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.RequestCallback;
import com.tellenix.util.ThreadUtil;

class DailyTrainingResponseCallback implements RequestCallback {
    final DailyTrainingLoadTask loadTask;

    DailyTrainingResponseCallback(DailyTrainingLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onSuccess(String json) {
        LogUtil2.i("DailyTrainingFragment", json);
        try {
            // The bean is replaced even when the response has no items, so an empty result
            // overwrites the previous page's bean.
            this.loadTask.fragment.trainingBean = DailyTrainingBean.objectFromData(json);
            if (this.loadTask.fragment.trainingBean != null
                    && this.loadTask.fragment.trainingBean.getList() != null
                    && !this.loadTask.fragment.trainingBean.getList().isEmpty()) {
                ThreadUtil.runOnUiThread(new ShowTestPaperTask(this));
            } else {
                ThreadUtil.runOnUiThread(new ShowEmptyMessageTask(this));
            }
        } catch (Exception jre) {
            // A parse failure is only logged, and no UI task is posted.
            LogUtil2.e(DailyTrainingFragment.class, jre);
        }
    }

    /**
     * Network errors are ignored, so a failed request leaves the screen unchanged.
     */
    @Override
    public void onError(int error) {
    }
}
