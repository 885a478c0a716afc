/*
 * Handles a card picked in the review grid by telling the hosting Topic3Activity to check the
 * matching question, then closing the review dialog.
 */
package com.tellenix.ui.dialog;

import com.tellenix.event.PositionListener;
import com.tellenix.event.ToggleListener;
import com.tellenix.mvp.presenter.activity.Topic3Activity;

class TopicCardSelectListener implements PositionListener {
    final TopicReviewDialogFragment dialog;

    TopicCardSelectListener(TopicReviewDialogFragment topicReviewDialogFragment) {
        dialog = topicReviewDialogFragment;
    }


    @Override
    public void onPageChanged(int i) {
        Topic3Activity activity = (Topic3Activity) dialog.getActivity();
        if(activity!=null&&activity instanceof ToggleListener){
            // The position is offset by one, so position 3 checks item 2; the check and the
            // dismiss both happen only when the host also implements ToggleListener.
            activity.onItemChecked(i - 1, true);
            dialog.dismiss();
        }
    }
}
