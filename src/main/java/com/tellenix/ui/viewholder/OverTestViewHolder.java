/*
 * Shows one finished exam record and opens its answer review on tap. The caller passes the
 * activity and the record to setData, may set the list position with setPosition, and then calls
 * bind. bind formats the start date, accuracy, time used, title and rank, and decides on the medal
 * through showMedalIfRanked. onClick reuses the stored activity and record to start Topic3Activity
 * in DailyTrainingReview mode.
 */
package com.tellenix.ui.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.DailyTrainingItemBean;
import com.tellenix.bean.TestPaperOverBean;
import com.tellenix.bean.doorbell.topic.DailyTrainingDoorBell;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 考试记录的条目,点击可以查看答题信息
 */
public class OverTestViewHolder extends BaseRecyclerViewHolder {

    @Bind(R.id.tv_title_date)
    TextView mTvTitleDate;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_right_rate)
    TextView mTvRightRate;
    @Bind(R.id.tv_join_rank)
    TextView mTvJoinRank;
    @Bind(R.id.tv_use_time)
    TextView mTvUseTime;
    @Bind(R.id.small_medal)
    ImageView mSmallMedal;

    /**
     * The Activity given to setData; onClick starts the review screen from it.
     */
    Activity activity;

    private TestPaperOverBean.ListBean testPaper;
    /**
     * Compared against the record's ranking to decide whether the medal shows.
     */
    private int position;

    public OverTestViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    private void showMedalIfRanked() {
        // The medal is shown only when the position is above 0 and at least the ranking. The
        // position defaults to 0 until setPosition is called. Otherwise it is hidden.
        boolean showMedal = getHolderPosition() > 0 && getHolderPosition() >= testPaper.getRanking();
        if (showMedal) {
            mSmallMedal.setVisibility(View.VISIBLE);
        } else {
            mSmallMedal.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind() {
        if (testPaper != null) {
            // getBeginTime is treated as epoch milliseconds and formatted as a calendar day in the
            // device's default locale.
            Date date = new Date(testPaper.getBeginTime());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String dateFormatStr = dateFormat.format(date);
            mTvTitleDate.setText(dateFormatStr);


            // A question count of 0 is replaced by 1 and written back to the bean, so the accuracy
            // division below never divides by zero: 0 right out of 0 gives 0%.
            testPaper.setNumbers(testPaper.getNumbers() == 0 ? 1 : testPaper.getNumbers());
            //计算正确率
            float rightRate = (testPaper.getRights() / (testPaper.getNumbers() * 1.0f)) * 100;

            showMedalIfRanked();

            // Accuracy is rounded to a whole number: 7 right out of 9 gives 77.78, which rounds to
            // 78, and then "%" is appended to the formatted string.
            String rightRateString = mTvRightRate.getContext().getString(R.string.accuracy, Math.round(rightRate)).concat("%");
            mTvRightRate.setText(rightRateString);

            // The duration is multiplied by 1000 before formatting, so 90 becomes 90000.
            long duration = testPaper != null ? testPaper.getDuration() * 1000 : 0;
            String sDuration = TimeUtils.formatDuration(duration);
            mTvUseTime.setText("用时 ".concat(sDuration));
            mTvTitle.setText(testPaper.getTestName());
            //与其他考生比
            mTvJoinRank.setText(context.getString(R.string.competed_people, testPaper.getRanking()));

        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setData(Activity activity, DailyTrainingItemBean testPaper) {
        this.activity = activity;
        // The record is cast to TestPaperOverBean.ListBean, so passing any other
        // DailyTrainingItemBean subtype throws ClassCastException here.
        this.testPaper = (TestPaperOverBean.ListBean) testPaper;
    }

    public int getHolderPosition() {
        return position;
    }

    @OnClick(R.id.tv_topic_exam)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_topic_exam:
                // A tap before setData has supplied a record does nothing.
                if(testPaper!=null){
                    DailyTrainingDoorBell bell = new DailyTrainingDoorBell(TopicMode.DailyTrainingReview, testPaper);
                    /**
                     * 打开答题回顾界面
                     */
                    Topic3Activity.start3(activity, bell);
                }
                break;
        }
    }
}
