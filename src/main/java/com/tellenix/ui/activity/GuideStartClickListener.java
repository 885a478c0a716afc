/*
 * Start-button handler on the guide screen that opens Main2Activity and closes the guide.
 */
package com.tellenix.ui.activity;

import android.view.View;

import com.tellenix.R;
import com.tellenix.mvp.presenter.activity.Main2Activity;

class GuideStartClickListener implements View.OnClickListener {
    final GuideActivity guideActivity;

    GuideStartClickListener(GuideActivity guideActivity) {
        this.guideActivity = guideActivity;
    }

    @Override
    public void onClick(View v) {
        Main2Activity.start(guideActivity.activity);
        guideActivity.finish();
        // Called right after finish so the alpha fade animations apply to this transition.
        guideActivity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }
}
