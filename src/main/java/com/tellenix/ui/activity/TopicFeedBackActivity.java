package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.AppInfo;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.ToastUtil;

/**
 * 题目纠错：选一个错误类别，描述后提交。反馈里带上题目所在章节（topicType）和题号（topicId）。
 */
public class TopicFeedBackActivity extends BaseActivity {

    @Bind(R.id.et_advice)
    EditText mEtAdvice;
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
    @Bind(R.id.btn_feedback_submit)
    Button mBtnSubmit;

    int topicType;
    int topicId;
    private TextView selectedType;

    public static void start(int questionId, int chapterId, Activity activity) {
        Intent intent = new Intent(activity, TopicFeedBackActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("chapterId", chapterId);
        activity.startActivity(intent);
    }

    @Override
    protected void handleIntent(Intent intent) {
        topicId = intent.getIntExtra("questionId", 0);
        topicType = intent.getIntExtra("chapterId", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topicfeedback);
        ButterKnife.bind(this);
        selectType(mTvTypeStem);
    }

    @OnClick({R.id.iv_feedback_back, R.id.tv_type_stem, R.id.tv_type_answer, R.id.tv_type_analysis, R.id.tv_type_option,
            R.id.tv_type_picture, R.id.tv_type_other, R.id.btn_feedback_submit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_feedback_back) {
            finish();
        } else if (id == R.id.btn_feedback_submit) {
            submit();
        } else {
            selectType((TextView) view);
        }
    }

    private void selectType(TextView type) {
        if (selectedType != null) {
            selectedType.setSelected(false);
        }
        selectedType = type;
        type.setSelected(true);
    }

    private void submit() {
        if (TextUtils.isEmpty(mEtAdvice.getText().toString().trim())) {
            mEtAdvice.setError("请描述题目中的错误");
            mEtAdvice.requestFocus();
            return;
        }
        mBtnSubmit.setEnabled(false);
        String category = "【" + selectedType.getText() + "】";
        String footer = "软件版本号:" + AppInfo.getVersionName(this);
        ThreadUtil.execute(new FeedbackSubmitRunnable(this, category, footer));
        ToastUtil.show("正在提交...");
        // 提交的线程会先读出输入框里的文字，稍后再关闭页面
        mBtnSubmit.postDelayed(new FinishActivityRunnable2(this), 800);
    }
}
