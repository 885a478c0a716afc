/*
 * Reloads the test paper through the activity's reload on every click, with no debouncing, unlike
 * the bound listeners.
 */
package com.tellenix.ui.activity;

import android.view.View;

class TestPaperRetryListener implements View.OnClickListener {
    final TestPaperActivity activity;
    TestPaperRetryListener(TestPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reload();
    }
}
