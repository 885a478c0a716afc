package com.tellenix.ui.fragment;

import android.os.Handler;

import com.tellenix.update.LoginTaskListener;

/**
 * Links ExamListFragment's re-login to its list. onStart posts ShowRefreshRunnable through a new
 * Handler to show the refresh spinner, and onFinish reloads the fragment's first page when the
 * task reports that it is finished.
 */
class LoginResultListener extends LoginTaskListener {
    final ExamListFragment fragment;

    LoginResultListener(ExamListFragment examListFragment) {
        this.fragment = examListFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        new Handler().postDelayed(new ShowRefreshRunnable(this), 1);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadFirstPage();
    }
}
