/*
 * Click listener that dismisses the given topic review dialog; it is attached to the dialog's root
 * view, so a tap on that view closes it.
 */
package com.tellenix.ui.dialog;

import android.view.View;

class TopicReviewDismissListener implements View.OnClickListener {
    final TopicReviewDialogFragment dialog;

    TopicReviewDismissListener(TopicReviewDialogFragment topicReviewDialogFragment) {
        dialog = topicReviewDialogFragment;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
