/*
 * Forwards each click on a single-choice option to the adapter's submit callback, read at click
 * time.
 */
package com.tellenix.business.topic;

import android.view.View;

class OptionClickListener implements View.OnClickListener {

    final TopicOptionAdapter adapter;

    OptionClickListener(TopicOptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        adapter.submitListener.submit();
    }
}
