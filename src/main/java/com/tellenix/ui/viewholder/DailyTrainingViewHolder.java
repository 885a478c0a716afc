/*
 * Row for one daily training test. The caller sets the item before bind. bind renders the begin
 * date, name and counts, then chooses the join-state badge from the server status and ustatus. It
 * reads locally stored DailyTrainingInfo through TopicDataHelper to tell expired, in-progress and
 * timed-out tests apart. Colours are first reset to the layout's own, captured in the constructor,
 * so a recycled row does not keep an earlier row's finished colours. Taps on the join layout go to
 * a DailyTrainingClickListener built around this holder; openReview and openTest start
 * Topic3Activity in review or test mode.
 */
package com.tellenix.ui.viewholder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.bean.DailyTrainingItemBean;
import com.tellenix.bean.doorbell.topic.DailyTrainingDoorBell;
import com.tellenix.bean.topicInfo.DailyTrainingInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.mvp.presenter.activity.Topic3Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 每日一练
 * 线上：status =1 开始，status=2 没有开始，ustatus=0未上过题，ustatus=1上过题
 *
 */
public class DailyTrainingViewHolder extends BaseRecyclerViewHolder
        implements
        View.OnClickListener {
    @Bind(R.id.f_tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_topic_count)
    TextView mTvTopicCount;
    @Bind(R.id.tv_join_count)
    TextView mTvJoinCount;
    @Bind(R.id.tv_join_state)
    TextView mTvJoinState;
    @Bind(R.id.test_date)
    TextView mTestDate;
    @Bind(R.id.rl_join_layout)
    RelativeLayout mRlJoinLayout;

    private static final int USER_NOT_JOINED = 0;//用户未参与
    private static final int USER_JOINED = 1;//用户已参与
    /**
     * Set by setItem; bind does nothing while it is null.
     */
    DailyTrainingItemBean item;
    /**
     * Assigned only in the status 1 branch, so after binding another status it still holds the
     * value from an earlier bind.
     */
    DailyTrainingInfo info;
    int status, userStatus;
    long userId = 0L;
    /**
     * Read from the layout in the constructor, before any bind recolours the views; bindStatus
     * restores them first, so states that recolour only the title start from the defaults.
     */
    private ColorStateList defaultTitleColors, defaultTopicCountColors, defaultDateColors;

    public DailyTrainingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        defaultTitleColors = mTvTitle.getTextColors();
        defaultTopicCountColors = mTvTopicCount.getTextColors();
        defaultDateColors = mTestDate.getTextColors();
    }


    private void bindStatus() {
        // getBeginTime is taken as epoch milliseconds and formatted in the device's default time
        // zone, so 0 shows as 1970-01-01 only where that zone's offset is zero or positive.
        Date beginDate = new Date(item.getBeginTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String beginTime = format.format(beginDate);
        mTestDate.setText(beginTime);
        mTvTitle.setText(item.getTestName());
        mTvTopicCount.setText(String.format(context.getString(R.string.item_daily_training_topic_conut), item.getNumbers()));
        mTvJoinCount.setText(String.format(context.getString(R.string.item_daily_training_join_conut), item.getTotal()));
        status = item.getStatus();
        userStatus = item.getUstatus();
        mTvTitle.setTextColor(defaultTitleColors);
        mTvTopicCount.setTextColor(defaultTopicCountColors);
        mTestDate.setTextColor(defaultDateColors);
        // A status other than 0, 1 or 2, or a ustatus other than 0 or 1, leaves the badge alone,
        // so mTvJoinState keeps whatever text and background this holder showed before.
        switch (status) {
            // Status 0: a joined user sees the finished badge; otherwise the stored review record
            // decides between the expired badge and a blank not-started badge, and no record also
            // gives the blank badge.
            case 0:
                if (userStatus == USER_JOINED) {
                    showFinished();
                } else if (userStatus == USER_NOT_JOINED) {
                    //没有参与过，从数据库中查询是否已经过期
                    DailyTrainingInfo testInfo = TopicDataHelper.queryDailyTrainingInfo(context, TopicMode.DailyTrainingReview, item.getTestId());
                    if (testInfo != null && testInfo.calcIsTimeOut()) {
                        showExpired();
                    } else {
                        mTvJoinState.setText("");
                        mTvJoinState.setBackgroundResource(R.drawable.bg_item_join_state_no_start);
                    }
                }
                break;
            case 1:
                // Example: with ustatus 0, a stored test record whose calcIsTimeOut is true shows
                // 提交, the same record not yet timed out shows 继续, and no record shows 参赛.
                info = TopicDataHelper.queryDailyTrainingInfo(context, TopicMode.DailyTrainingTest, item.getTestId());
                if (userStatus == USER_JOINED) {
                    showFinished();
                } else if (userStatus == USER_NOT_JOINED) {
                    if (info != null) {
                        if (info.calcIsTimeOut()) {
                            showSubmit();
                        } else {
                            showContinue();
                        }
                    } else {
                        showJoin();
                    }
                }
                break;
            case 2:
                // Status 2 ignores ustatus and leaves the title, count and date at their default
                // colours.
                showNotStarted();
                break;
        }
    }

    private void showExpired() {
        mTvJoinState.setBackgroundResource(R.drawable.bg_item_join_state_expired);
        mTvJoinState.setText("");
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.item_daily_training_title_default));
    }

    private void showSubmit() {
        mTvJoinState.setBackgroundResource(R.drawable.bg_item_join_blue_rectangle);
        mTvJoinState.setText("提交");
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.item_daily_training_title_default));
    }

    final void showContinue() {
        mTvJoinState.setText("继续");
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.item_daily_training_title_default));
        mTvJoinState.setBackgroundResource(R.drawable.bg_item_join_blue_rectangle);
        mTvJoinState.setTextColor(ContextCompat.getColor(context, R.color.item_daily_training_blue_rectangle_text));
    }

    /**
     * 参赛
     */
    private void showJoin() {
        mTvJoinState.setText("参赛");
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.item_daily_training_title));
        mTvJoinState.setBackgroundResource(R.drawable.bg_item_join_blue_rectangle);
        mTvJoinState.setTextColor(ContextCompat.getColor(context, R.color.item_daily_training_blue_rectangle_text));
    }

    private void showNotStarted() {
        mTvJoinState.setText("未开始");
        mTvJoinState.setBackgroundResource(R.drawable.bg_item_join_blue_rectangle);
        mTvJoinState.setTextColor(ContextCompat.getColor(context, R.color.item_daily_training_blue_rectangle_text));
    }

    private void showFinished() {
        mTvJoinState.setBackgroundResource(R.drawable.bg_item_join_state_over);
        mTvJoinState.setText("");
        applyFinishedColors();
    }

    private void applyFinishedColors() {
        // Recolours the same three texts that bindStatus reset; the badge itself shows only its
        // background.
        int finishedTextColor = ContextCompat.getColor(context, R.color.item_daily_finished);
        mTvTitle.setTextColor(finishedTextColor);
        mTvTopicCount.setTextColor(finishedTextColor);
        mTestDate.setTextColor(finishedTextColor);
    }

    /**
     * 进入回顾页面
     */
    final void openReview() {
        // Both open methods cast context to Activity, so the holder must be bound inside an
        // Activity; the door bell carries the item and the mode Topic3Activity opens in.
        DailyTrainingDoorBell bell = new DailyTrainingDoorBell(TopicMode.DailyTrainingReview, item);
        Topic3Activity.start3((Activity) context, bell);
    }

    /**
     * 进入测试页面
     */
    final void openTest() {
        DailyTrainingDoorBell bell = new DailyTrainingDoorBell(TopicMode.DailyTrainingTest, item);
        Topic3Activity.start3((Activity) context, bell);
    }

    @Override
    public void bind() {

        if (item != null) {
            bindStatus();
            // A fresh listener on every bind acts on this holder as it is now; a null item leaves
            // the previous listener in place.
            mRlJoinLayout.setOnClickListener(new DailyTrainingClickListener(this));
        }
    }

    @Override
    public void onClick(View v) {
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setItem(DailyTrainingItemBean item) {
        this.item = item;
    }
}
