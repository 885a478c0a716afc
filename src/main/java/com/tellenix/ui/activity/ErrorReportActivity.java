/*
 * Screen where the user types an error report or suggestion and submits it. onCreate loads the
 * layout, sets the title, and hooks the back button to a listener that closes the screen and the
 * submit button to a listener that handles sending. The submit listener copies the typed text into
 * content and starts FeedbackUploadThread, which reads content and extra from this activity.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tellenix.exam.AppConfig;
import com.tellenix.ui.activity.base.BaseActivity;

import java.net.Socket;

/**
 * 错误报告页面
 */
@Deprecated
public class ErrorReportActivity extends BaseActivity {
    AppConfig examHelper = new AppConfig();

    /**
     * Null until the first submit; then the submit listener sets it from the input box, and the
     * upload thread reads it when it runs.
     */
    String content = null; // 和这个界面有关的要取的错误内容
    /**
     * Empty by default and sent as the last '#'-separated field of the upload message.
     */
    String extra = ""; // 和这个界面有关的数据

    // 定义通讯数据
    private Socket socket;
    byte[] contentBytes = null; // 取的字符内容
    private Button submitButton; // 提交错误
    private ImageButton closeButton; // 取消退出错误提交

    /** *反馈意见框 */
    EditText feedbackInput;

    /**
     * Opens this screen from any activity with a plain explicit Intent that carries no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity,ErrorReportActivity.class));
    }

    /**
     * setContentView must run before the findViewById calls, or they find nothing and the casts
     * and listener setup fail.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_report);

        TextView titleTextView = (TextView) this.findViewById(R.id.title_text);
        titleTextView.setText("我要报错");

        // 获得各种按键的Id
        submitButton = (Button) this.findViewById(R.id.bottom_tibuErrorBtn);
        closeButton = (ImageButton) this.findViewById(R.id.title_back);
        closeButton.setOnClickListener(new ErrorReportBackClickListener(this));

        feedbackInput = (EditText) this.findViewById(R.id.advice_info);
        submitButton.setOnClickListener(new ErrorReportSubmitClickListener(this));

    }


    @Override protected void onDestroy() {
        super.onDestroy();
    }

}
