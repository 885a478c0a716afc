/*
 * Callback that DailyTrainingLoader expects from the activity hosting DailyTrainingFragment; it
 * casts getActivity() to this type after each load.
 */
package com.tellenix.ui.fragment;

import com.tellenix.bean.DailyTrainingBean;

public interface OnDailyTrainingLoadedListener {
    void onDailyTrainingLoaded(DailyTrainingBean dailyTrainingBean);
}
