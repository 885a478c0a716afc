/*
 * Opens Topic3Activity through start3 with a NetRankTopicDoorBell built from the tapped row
 * position and the activity's current rankType.
 */
package com.tellenix.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tellenix.bean.doorbell.topic.NetRankTopicDoorBell;
import com.tellenix.mvp.presenter.activity.Topic3Activity;

/**
 * 从点中的题目开始查看当前排行里的题
 */
class PapersRankItemClickListener implements AdapterView.OnItemClickListener {
    final PapersRankActivity activity;

    PapersRankItemClickListener(PapersRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // rankType follows the selected page, as set in PapersRankPageChangeListener, so the
        // position is paired with that page's rank.
        Topic3Activity.start3(activity, new NetRankTopicDoorBell(position, activity.rankType));
    }
}
