/*
 * Screen for one chapter of questions where the user picks practice or exam mode. The chapter
 * arrives as a serialized TopicModeDoorBell, and without it the screen closes at once. onCreate
 * fills in the title and group, shows "-" placeholders for the counts and starts a refresh. Each
 * refresh shows the spinner and runs a ChapterInfoLoadTask. Choosing a mode copies the chapter
 * into a HasChapterTopicDoorBell and opens Topic3Activity.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.bean.doorbell.TopicModeDoorBell;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.StringUtils;

/**
 * 一套试题（章节）的做题模式选择：练习模式或考试模式，并显示做过的人数和收藏次数
 */
public class TopicModeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.srl_topic_mode)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.tv_topic_mode_title)
    TextView mTvTitle;
    @Bind(R.id.tv_topic_mode_group)
    TextView mTvGroup;
    @Bind(R.id.tv_collect_count)
    TextView mTvCollectCount;
    @Bind(R.id.tv_done_count)
    TextView mTvDoneCount;

    TopicModeDoorBell chapter;

    public static void start(Activity activity, TopicModeDoorBell doorBell) {
        Intent intent = new Intent(activity, TopicModeActivity.class);
        // The extra key is the class's simple name, and handleIntent reads with the same key, so
        // the two must stay in step.
        intent.putExtra(TopicModeDoorBell.class.getSimpleName(), doorBell);
        activity.startActivity(intent);
    }

    @Override
    protected void handleIntent(Intent intent) {
        TopicModeDoorBell bell = (TopicModeDoorBell) intent.getSerializableExtra(TopicModeDoorBell.class.getSimpleName());
        // A missing extra keeps whatever chapter is already set.
        if (bell != null) {
            chapter = bell;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If chapter is still null once super.onCreate returns, no layout is set and the screen
        // closes.
        if (chapter == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_topic_mode);
        ButterKnife.bind(this);
        mTvTitle.setText(chapter.getChapterName());
        String group = chapter.getGroupName();
        if (chapter.getPageSet() != null) {
            // With page set text "A" and group "B" the line reads "A · B"; an empty group gives
            // just "A". Without a page set, the group name is shown as it is.
            group = chapter.getPageSet().getStr(this) + (TextUtils.isEmpty(group) ? "" : " · " + group);
        }
        mTvGroup.setText(group);
        // "-" stands in until the load task fills in the real numbers.
        mTvCollectCount.setText(buildCountText("-", " 次收藏"));
        mTvDoneCount.setText(buildCountText("-", " 人做过"));
        mSwipeRefresh.setColorSchemeResources(R.color.swipe_color_1, R.color.swipe_color_2, R.color.swipe_color_3);
        mSwipeRefresh.setOnRefreshListener(this);
        // The first load starts right away, as if the user had pulled to refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on through post so it runs after the layout pass; every refresh
        // starts a new load task.
        mSwipeRefresh.post(new SwipeRefreshShowRunnable(this));
        new ChapterInfoLoadTask(this).execute();
    }

    /**
     * 数字着色，后面接上说明文字，如“12 人做过”
     */
    CharSequence buildCountText(String count, String suffix) {
        // Only the count is orange; the suffix keeps the label's own color, as in "12 人做过".
        return TextUtils.concat(StringUtils.getColoredText(count, ContextCompat.getColor(this, R.color.orange)), suffix);
    }

    @OnClick({R.id.ll_practice_mode, R.id.ll_exam_mode})
    public void onClick(View view) {
        // The exam row gives Exam, and any other id that reaches here gives Practice.
        TopicMode mode = view.getId() == R.id.ll_exam_mode ? TopicMode.Exam : TopicMode.Practice;
        HasChapterTopicDoorBell doorBell = new HasChapterTopicDoorBell(chapter.getChapterId(), chapter.getChapterName(),
                chapter.getGroupName(), chapter.getPageSet(), mode);
        Topic3Activity.start3(this, doorBell);
    }

    @OnClick(R.id.iv_topic_mode_back)
    public void onClick() {
        finish();
    }
}
