/*
 * Base for two form screens. A set of category TextViews acts as single-choice options. On submit
 * the text is checked, the button is disabled, the subclass's submit task runs on a background
 * thread, and the subclass's finish task is scheduled. Subclasses supply the empty-text error, the
 * submit task and the finish task, and every click arrives through onClick.
 */
package com.tellenix.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.ToastUtil;

/**
 * 意见反馈与题目纠错共用的表单：选一个类别，写下内容后提交，稍后关闭页面
 */
abstract class FeedbackFormActivity extends BaseActivity {

    @Bind(R.id.et_advice)
    EditText mEtAdvice;
    @Bind(R.id.btn_feedback_submit)
    Button mBtnSubmit;

    /**
     * The category view currently marked selected. It is null until one is tapped.
     */
    private TextView selectedType;

    /** 输入框为空时的提示 */
    abstract String getEmptyAdviceError();

    /** 在后台线程提交反馈的任务，category 形如“【类别】” */
    abstract Runnable createSubmitTask(String category);

    /**
     * The task is posted on the submit button to run 800 ms after submission starts.
     */
    abstract Runnable createFinishTask();

    /** 返回、类别和提交按钮的点击，由各自的 ViewBinder 接上 */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_feedback_back) {
            finish();
        } else if (id == R.id.btn_feedback_submit) {
            submit();
        } else {
            // Any other clicked view is treated as a category, so only TextViews may be routed
            // here.
            selectType((TextView) view);
        }
    }

    /**
     * Keeps at most one category selected by clearing the previous one's selected state before
     * marking the new one.
     */
    void selectType(TextView type) {
        if (selectedType != null) {
            selectedType.setSelected(false);
        }
        selectedType = type;
        type.setSelected(true);
    }

    private void submit() {
        if (TextUtils.isEmpty(mEtAdvice.getText().toString().trim())) {
            mEtAdvice.setError(getEmptyAdviceError());
            mEtAdvice.requestFocus();
            return;
        }
        // The button is never re-enabled here, so a second tap cannot start another submission.
        mBtnSubmit.setEnabled(false);
        ThreadUtil.execute(createSubmitTask("【" + selectedType.getText() + "】"));
        ToastUtil.show("正在提交...");
        // 提交的线程会先读出输入框里的文字，稍后再关闭页面
        mBtnSubmit.postDelayed(createFinishTask(), 800);
    }
}
