/*
 * Software feedback form built on FeedbackFormActivity. This class supplies the layout, the
 * default category, the empty-input message, and the runnables for submitting and for closing the
 * screen. The submit runnable gets the chosen category plus the contact text, or a fixed
 * placeholder when no contact was entered.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 软件意见反馈：选一个类别，写下意见和联系方式后提交
 */
public class SoftFeedbackActivity extends FeedbackFormActivity {

    @Bind(R.id.et_contact)
    EditText mEtContact;
    @Bind(R.id.tv_type_function)
    TextView mTvTypeFunction;
    @Bind(R.id.tv_type_ui)
    TextView mTvTypeUi;
    @Bind(R.id.tv_type_content)
    TextView mTvTypeContent;
    @Bind(R.id.tv_type_video)
    TextView mTvTypeVideo;
    @Bind(R.id.tv_type_bug)
    TextView mTvTypeBug;
    @Bind(R.id.tv_type_other)
    TextView mTvTypeOther;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SoftFeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_softfeedback);
        // Binding has to come before selectType, which would otherwise receive a null label.
        ButterKnife.bind(this);
        // The function category starts selected.
        selectType(mTvTypeFunction);
    }

    @Override
    String getEmptyAdviceError() {
        return "请输入您的意见或建议";
    }

    @Override
    Runnable createSubmitTask(String category) {
        // The contact is read and trimmed when the task is created, so "  abc  " becomes "abc".
        // Blank input is replaced by "无联系方式".
        String contact = mEtContact.getText().toString().trim();
        String suffix = TextUtils.isEmpty(contact) ? "无联系方式" : contact;
        return new SubmitFeedbackRunnable(this, category, suffix);
    }

    @Override
    Runnable createFinishTask() {
        return new FinishActivityRunnable(this);
    }
}
