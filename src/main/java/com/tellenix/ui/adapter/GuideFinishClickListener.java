package com.tellenix.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.R;
import com.tellenix.mvp.presenter.activity.Main2Activity;

/**
 * Click handler for the guide's final button: it opens the main screen, closes the guide and plays
 * an exit animation. The container's context must be an Activity for both casts to work.
 */
class GuideFinishClickListener implements View.OnClickListener {
    final GuidePagerAdapter pagerAdapter;
    final ViewGroup container;
    GuideFinishClickListener(GuidePagerAdapter guidePagerAdapter, ViewGroup container) {
        this.pagerAdapter = guidePagerAdapter;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        // The finish and the transition override follow the start, so the guide closes and
        // animates out while the main screen opens.
        Main2Activity.start(container.getContext());
        ((Activity) container.getContext()).finish();

        ((Activity) container.getContext()).overridePendingTransition(R.anim
                .no_anim, R.anim.activity_exit_rotate);
    }
}
