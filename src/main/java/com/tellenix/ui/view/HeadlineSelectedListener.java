/*
 * Callback that HeadLineClickListener fires with the headline bean shown when the view is tapped.
 */
package com.tellenix.ui.view;

import com.tellenix.bean.NewsFgtBean.HeadlineBean;

/**
 * 头条被选中监听器
 */
public interface HeadlineSelectedListener {

    void onHeadlineSelected(HeadlineBean headline);

}
