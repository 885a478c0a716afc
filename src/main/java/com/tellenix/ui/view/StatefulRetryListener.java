/*
 * Click handler on the error hint that calls StatefulLayout.reload to show the loading view and
 * fetch again.
 */
package com.tellenix.ui.view;

import android.view.View;

class StatefulRetryListener implements View.OnClickListener {
    final StatefulLayout layout;

    StatefulRetryListener(StatefulLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        this.layout.reload();
    }
}
