/*
 * Question error report built on FeedbackFormActivity. start packs the question and chapter ids
 * into the intent, and handleIntent copies them into topicId and topicType. This class supplies
 * the layout, the default category, the empty-input message, and the submit and finish runnables.
 * The submit runnable gets a footer holding the app version.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.util.AppInfo;

/**
 * 题目纠错：选一个错误类别，描述后提交。反馈里带上题目所在章节（topicType）和题号（topicId）。
 */
public class TopicFeedBackActivity extends FeedbackFormActivity {

    @Bind(R.id.tv_type_stem)
    TextView mTvTypeStem;
    @Bind(R.id.tv_type_answer)
    TextView mTvTypeAnswer;
    @Bind(R.id.tv_type_analysis)
    TextView mTvTypeAnalysis;
    @Bind(R.id.tv_type_option)
    TextView mTvTypeOption;
    @Bind(R.id.tv_type_picture)
    TextView mTvTypePicture;
    @Bind(R.id.tv_type_other)
    TextView mTvTypeOther;

    int topicType;
    int topicId;

    /**
     * The question id comes first, then the chapter id; the chapter id ends up in topicType.
     */
    public static void start(int questionId, int chapterId, Activity activity) {
        Intent intent = new Intent(activity, TopicFeedBackActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("chapterId", chapterId);
        activity.startActivity(intent);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // If the extras are missing, both ids stay at 0.
        topicId = intent.getIntExtra("questionId", 0);
        topicType = intent.getIntExtra("chapterId", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topicfeedback);
        ButterKnife.bind(this);
        // Stem errors start selected; binding comes first so the label isn't null.
        selectType(mTvTypeStem);
    }

    @Override
    String getEmptyAdviceError() {
        return "请描述题目中的错误";
    }

    @Override
    Runnable createSubmitTask(String category) {
        // The footer is "软件版本号:" followed by the version name from AppInfo.
        String footer = "软件版本号:" + AppInfo.getVersionName(this);
        return new FeedbackSubmitRunnable(this, category, footer);
    }

    @Override
    Runnable createFinishTask() {
        return new FinishActivityRunnable2(this);
    }
}
