/*
 * Click listener holding a NewsFgtTopLayout; onClick has an empty body, so a click does nothing.
 */
package com.tellenix.ui.widget;

import android.view.View;

class TopLayoutClickListener implements View.OnClickListener {
    final NewsFgtTopLayout layout;

    TopLayoutClickListener(NewsFgtTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {

    }
}
