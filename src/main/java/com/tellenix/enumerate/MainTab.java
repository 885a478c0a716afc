/*
 * Each tab pairs a string resource id for its label with a drawable resource id for its icon.
 * Declaration order is the tab order, so values() and ordinal() give tab positions and moving a
 * constant moves its tab.
 */
package com.tellenix.enumerate;

import com.tellenix.R;

/**
 * 主界面的底部标签,顺序与 MainPresenter 中的 Fragment 一致
 */
public enum MainTab {
    TopicLib(R.string.tab_topic, R.drawable.tab_topic),
    Video(R.string.tab_video, R.drawable.tab_video),
    News(R.string.tab_news, R.drawable.tab_news),
    Community(R.string.tab_community, R.drawable.tab_community),
    Mine(R.string.tab_mine, R.drawable.tab_mine);

    /**
     * Both fields are Android resource ids, not the text or image themselves.
     */
    private final int resName;
    private final int resIcon;

    MainTab(int resName, int resIcon) {
        this.resName = resName;
        this.resIcon = resIcon;
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }
}
