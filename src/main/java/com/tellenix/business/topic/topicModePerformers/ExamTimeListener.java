/*
 * Reacts to countdown ticks of the daily training test. It shows a toast when a tick reports
 * exactly 180000 ms left, and at the end a toast followed by the performer's time-up dialog.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.widget.Toast;

import com.tellenix.ui.view.TickCallback;
import com.tellenix.util.ToastUtil;

class ExamTimeListener implements TickCallback {

        final DailyTrainingTestModePerformer performer;

        ExamTimeListener(DailyTrainingTestModePerformer performer) {
            this.performer = performer;
        }



        @Override
        public void onTick(long remains) {
            if (remains == 3 * 60 * 1000) {
                ToastUtil.show("距离考试结束，还有" + 3 + "分钟", Toast.LENGTH_SHORT);
            }

        }

        @Override
        public void onFinish() {
            Toast.makeText(performer.activity, "考试时间到", Toast.LENGTH_SHORT).show();
            // The dialog cannot be cancelled, so the user must then submit or give up.
            performer.showTimeUpDialog();
        }
    }
