/*
 * Pages through a list of TopicEntity and builds a TopicCellFragment for each position from a
 * TopicFgtDoorBell. The bell carries the index, the entity, its chapter info, the total count, the
 * skin mode and whether the options are clickable. The state-saving base class records each live
 * page's fragment in its position cache.
 */
package com.tellenix.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.TopicFgtDoorBell;
import com.tellenix.enumerate.SkinMode;
import com.tellenix.ui.adapter.base.CachedFragmentStatePagerAdapter;
import com.tellenix.ui.fragment.TopicCellFragment;
import com.tellenix.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Map;

public class TopicFragmentPagerAdapter extends CachedFragmentStatePagerAdapter {

    private SkinMode skinMode;
    private ArrayList<TopicEntity> topicEntities;
    private Map<String, ChaperInfoNew.ListBean> topicInfoMap;
    private final boolean clickable;

    public TopicFragmentPagerAdapter(FragmentManager fm,
                                     SkinMode skinMode,
                                     boolean clickable,
                                     ArrayList<TopicEntity> topicEntities,
                                     Map<String, ChaperInfoNew.ListBean> topicInfoMap) {
        super(fm);
        this.skinMode = skinMode;
        this.topicEntities = topicEntities;
        this.topicInfoMap = topicInfoMap;
        this.clickable = clickable;
    }

    @Override
    public int getCount() {
        // When CollectionUtils.isEmpty reports the list empty, no pages are shown.
        return CollectionUtils.isEmpty(topicEntities) ? 0 : topicEntities.size();
    }

    @Override
    public Fragment getItem(int position) {
        TopicFgtDoorBell bell = new TopicFgtDoorBell();
        TopicEntity entity = topicEntities.get(position);
        bell.setIndex(position);
        bell.setTopicEntity(entity);
        // Chapter info is looked up by the question id turned into a string, so the map keys must
        // be string forms of those ids; a missing key gives null info.
        bell.setTopicInfo(topicInfoMap.get(entity.getQuestionId()+""));
        // The size is the full list length, passed to every page alongside its own index.
        bell.setSize(CollectionUtils.isEmpty(topicEntities) ? 0 : topicEntities.size());
        bell.setSkinMode(skinMode);
        bell.setOptionesClickable(clickable);
        return TopicCellFragment.newInstance(bell);
    }


}
