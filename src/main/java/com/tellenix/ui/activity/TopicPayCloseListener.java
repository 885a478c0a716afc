/*
 * Closes TopicPayActivity on click, whichever view was pressed.
 */
package com.tellenix.ui.activity;

import android.view.View;

class TopicPayCloseListener implements View.OnClickListener {
    final TopicPayActivity activity;

    TopicPayCloseListener(final TopicPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
