/*
 * Handles the submit button of the error report screen. It copies the input text into the
 * activity's content field and keeps its UTF-8 bytes in contentBytes. Non-empty text is sent by a
 * background FeedbackUploadThread before the screen closes.
 */
package com.tellenix.ui.activity;

import android.view.View;
import android.widget.Toast;

import java.nio.charset.Charset;

/**
 * 错误报告提交按钮监听
 */
class ErrorReportSubmitClickListener implements View.OnClickListener {
    ErrorReportSubmitClickListener(ErrorReportActivity errorReportActivity) {
        activity = errorReportActivity;
    }

    final ErrorReportActivity activity;

    @Override
    public void onClick(View paramView) {

        activity.content = activity.feedbackInput.getText().toString();
        activity.contentBytes = activity.content.getBytes(Charset.forName("utf-8"));

        // Non-empty text shows a thanks toast, starts the upload and closes the screen; empty text
        // only shows a toast asking for input, and the screen stays open.
        if (!activity.content.equals("") && activity.content != null) {
            Toast.makeText(activity.getBaseContext(),
                    "谢谢您提出定贵的建议，让我们更好的提升我们的软件", Toast.LENGTH_SHORT).show();
            FeedbackUploadThread recieveThread = new FeedbackUploadThread(activity);
            recieveThread.start();
            try {
                // Blocks the click thread for 800 ms before finish(); an exception here is only
                // printed, and the screen still closes.
                Thread.sleep(800);

            } catch (Exception e) {
                System.out.println(e.getMessage()); // 报告e.getMessage的错误内容到Logcat中。
            }

            activity.finish();
        } else {
            Toast.makeText(activity.getBaseContext(), "建议不能为空",
                    Toast.LENGTH_SHORT).show();
        }

    }
}
