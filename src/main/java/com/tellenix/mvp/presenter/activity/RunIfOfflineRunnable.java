/*
 * Conditional launcher: on whatever thread runs it, it asks DatabaseAdapter.hasQuestions, and only
 * when the answer is false posts the wrapped task to the main screen's UI thread.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.database.DatabaseAdapter;

class RunIfOfflineRunnable implements Runnable {
    final Main2Activity activity;
    final Runnable task;

    RunIfOfflineRunnable(Main2Activity main2Activity, Runnable realTask) {
        activity = main2Activity;
        task = realTask;//实际的Runnable
    }

    @Override
    public void run() {
        boolean onlineQuery = DatabaseAdapter.hasQuestions(activity.getApplicationContext());
        // When questions are present nothing happens, so the wrapped task never runs for that
        // call.
        if (!onlineQuery) {
            activity.runOnUiThread(task);
        }
    }
}
