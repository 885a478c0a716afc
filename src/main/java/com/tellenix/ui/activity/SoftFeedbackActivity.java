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
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.ToastUtil;

/**
 * 软件意见反馈：选一个类别，写下意见和联系方式后提交
 */
public class SoftFeedbackActivity extends BaseActivity {

    @Bind(R.id.et_advice)
    EditText mEtAdvice;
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
    @Bind(R.id.btn_feedback_submit)
    Button mBtnSubmit;

    private TextView selectedType;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SoftFeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_softfeedback);
        ButterKnife.bind(this);
        selectType(mTvTypeFunction);
    }

    @OnClick({R.id.iv_feedback_back, R.id.tv_type_function, R.id.tv_type_ui, R.id.tv_type_content, R.id.tv_type_video,
            R.id.tv_type_bug, R.id.tv_type_other, R.id.btn_feedback_submit})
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
            mEtAdvice.setError("请输入您的意见或建议");
            mEtAdvice.requestFocus();
            return;
        }
        mBtnSubmit.setEnabled(false);
        String prefix = "【" + selectedType.getText() + "】";
        String contact = mEtContact.getText().toString().trim();
        String suffix = TextUtils.isEmpty(contact) ? "无联系方式" : contact;
        ThreadUtil.execute(new SubmitFeedbackRunnable(this, prefix, suffix));
        ToastUtil.show("正在提交...");
        // 提交的线程会先读出输入框里的文字，稍后再关闭页面
        mBtnSubmit.postDelayed(new FinishActivityRunnable(this), 800);
    }
}
