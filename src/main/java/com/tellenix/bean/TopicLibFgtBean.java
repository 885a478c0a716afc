/*
 * Builds the numbers shown on the topic library home page from the local database in one static
 * call, getDataFromDb. The fields have no setters, so after that call the getters return a fixed
 * snapshot.
 */
package com.tellenix.bean;

import android.content.Context;

import com.tellenix.bean.topicInfo.HasChapterTopicInfo;
import com.tellenix.database.dao.TopicDataOperater;

/**
 * 题库首页的本地数据: 收藏、错题、笔记数量与最近一次做题进度
 */
public class TopicLibFgtBean extends God {
    private int rankToday;
    private int myCollecionCounts;
    private int myWrongTopicCounts;
    private int myNotesCounts;
    private HasChapterTopicInfo hasChapterTopicInfo;

    /**
     * Runs four lookups one after another on the caller's thread: three row counts by table name
     * and one last-progress record. The result does not follow later table changes, so call it
     * again after favorites, wrong answers or notes change.
     */
    public static TopicLibFgtBean getDataFromDb(Context context) {
        TopicLibFgtBean bean = new TopicLibFgtBean();
        bean.myCollecionCounts = TopicDataOperater.countTopicsInTable(context, "MyFavorite");
        bean.myWrongTopicCounts = TopicDataOperater.countTopicsInTable(context, "MyWrongSet");
        bean.myNotesCounts = TopicDataOperater.countTopicsInTable(context, "MyNote");
        bean.hasChapterTopicInfo = TopicDataOperater.getLastDoTopicInfo(context);
        return bean;
    }

    /** 今日排名, 本地没有数据时为 0 */
    public int getRankToday() {
        return rankToday;
    }

    public int getMyCollecionCounts() {
        return myCollecionCounts;
    }

    public int getMyWrongTopicCounts() {
        return myWrongTopicCounts;
    }

    public int getMyNotesCounts() {
        return myNotesCounts;
    }

    public HasChapterTopicInfo getHasChapterTopicInfo() {
        return hasChapterTopicInfo;
    }
}
