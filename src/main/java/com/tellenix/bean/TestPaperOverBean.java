/*
 * Gson model of a list of finished tests; each entry is a DailyTrainingItemBean with a ranking and
 * a rights count added.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 已结束的每日一练测试列表
 */
public class TestPaperOverBean extends God {
    /**
     * This is null rather than empty when the JSON has no list key.
     */
    private List<ListBean> list;

    public static TestPaperOverBean objectFromData(String str) {
        return new Gson().fromJson(str, TestPaperOverBean.class);
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Gson fills both the inherited DailyTrainingItemBean fields and ranking and rights from the
     * same JSON object.
     */
    public static class ListBean extends DailyTrainingItemBean {
        private int ranking;
        private int rights;

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public int getRights() {
            return rights;
        }

        public void setRights(int rights) {
            this.rights = rights;
        }
    }
}
