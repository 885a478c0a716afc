/*
 * Asks the hosting activity to navigate to this cell's topic when a topic action fires. This
 * happens only if the fragment has an activity that implements TopicNavigator; otherwise the
 * action is ignored.
 */
package com.tellenix.ui.fragment;

import com.tellenix.business.topic.TopicActionListener;
import com.tellenix.net.TopicNavigator;

class TopicCellCallback implements TopicActionListener {
    final TopicCellFragment fragment;

    TopicCellCallback(TopicCellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        if (fragment.getActivity() != null && fragment.getActivity() instanceof TopicNavigator) {
            ((TopicNavigator) fragment.getActivity()).navigateTo(
                    fragment.doorBell.getIndex(), fragment.topicEntity, 0);
        }
    }
}
