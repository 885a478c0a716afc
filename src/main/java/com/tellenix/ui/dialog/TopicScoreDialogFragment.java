/*
 * Non-cancellable dialog shown after answering, with the elapsed time, an animated count of
 * correct answers, the accuracy percentage, the question total and a comment chosen by accuracy
 * band. newInstance stores everything in the arguments. onViewCreated first calls readArguments,
 * which has topicInfo compute its counts from the question list, and then bindViews, which reads
 * those counts. The confirm button is wired to DismissClickListener, and setListener stores a
 * DismissCallback in a package-visible field.
 */
package com.tellenix.ui.dialog;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.topicInfo.DoTopicInfo;

import java.util.ArrayList;

/**
 * 答题结束后显示分数的View
 */
public class TopicScoreDialogFragment extends BaseDialogFragment {
    private DoTopicInfo topicInfo;
    private TextView timeView;
    TextView scoreView;
    private TextView totalView;
    private TextView accuracyView;
    private TextView commentView;
    private Button confirmButton;
    public static final String TAG = "TopicShowScoreDialogFragment";
    private String elapsedTime;
    DismissCallback listener;

    /**
     * Keys must match readArguments: DATA1 holds the elapsed time, DATA3 the question list and
     * DATA4 the topic info.
     */
    public static TopicScoreDialogFragment newInstance(DoTopicInfo topicInfo, BaseTopicDoorBell doorBell, ArrayList<TopicEntity> list, String elapsedTime) {
        Bundle bundle = new Bundle();
        TopicScoreDialogFragment dialog = new TopicScoreDialogFragment();
        bundle.putString("DATA1", elapsedTime);
        bundle.putSerializable("DATA2", doorBell);
        bundle.putSerializable("DATA3", list);
        bundle.putSerializable("DATA4", topicInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void readArguments(){
        topicInfo = (DoTopicInfo) getArguments().getSerializable("DATA4");
        ArrayList<TopicEntity> list = (ArrayList<TopicEntity>) getArguments().getSerializable("DATA3");
        // Counts have to be computed here, before bindViews reads getCorrectCount and
        // getTopicCount.
        topicInfo.calclateTopicCountInfo(list);
        elapsedTime = getArguments().getString("DATA1");
    }

    private void bindViews(){
        timeView = (TextView) getView().findViewById(R.id.txt_time);
        timeView.setText("耗时" + elapsedTime);
        scoreView = (TextView) getView().findViewById(R.id.txt_score);
        int correctCount = topicInfo.getCorrectCount();
        // Integer percentage truncated toward zero, with zero questions giving 0 rather than a
        // division by zero; for example, 7 correct of 9 gives 700/9 = 77.
        int accuracy =topicInfo.getTopicCount()==0?0:(topicInfo.getCorrectCount()*100/topicInfo.getTopicCount());
        scoreView.setText(String.valueOf(0));
        // Given a single value, the animator runs from 0 to correctCount at 70 ms per correct
        // answer, so 10 correct animates over 700 ms and 0 correct over no time at all.
        ValueAnimator animator = ValueAnimator.ofInt(correctCount).setDuration(correctCount*70);
        animator.addUpdateListener(new DigitUpdateListener(this));
        // The count-up begins half a second after bindViews starts it.
        animator.setStartDelay(500);
        animator.start();
        accuracyView = (TextView) getView().findViewById(R.id.txt_accuracy);
        accuracyView.setText("正确率" + accuracy + "%");
        totalView = (TextView) getView().findViewById(R.id.txt_total_topic);
        totalView.setText("总共"+topicInfo.getTopicCount()+"题");
        confirmButton = (Button) getView().findViewById(R.id.btn_confirm);
        String prefix;
        // Check order matters: exactly 100 is caught first, then anything below 10, then 90–99,
        // 80–89 and 60–79; 10–59 gets the same text as below 10, and 77 lands in the 60 band.
        if(accuracy==100){
            prefix = "哇！满分！请继续保持！";
        }else if(accuracy<10){
            prefix = "不合格！请继续努力!";
        }else if(accuracy>=90){
            prefix = "太优秀了！请超越自我，走向卓越!";
        }else if(accuracy>=80){
            prefix = "优秀！请百尺竿头，更进一步!";
        }else if(accuracy>=60){
            prefix = "合格！请再接再厉!";
        }else{
            prefix = "不合格！请继续努力!";
        }

        commentView = (TextView) getView().findViewById(R.id.txt_comment);
        // The chosen line is wrapped in a coloured font tag and followed by the comment_topic
        // string resource, and Html.fromHtml parses the combined markup.
        commentView.setText(Html.fromHtml("<p><font color=#ff6500>"+prefix+"</font></p>"+ getContext().getString(R.string.comment_topic)));

        confirmButton.setOnClickListener(new DismissClickListener(this));
    }

    public void setListener(DismissCallback listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // The no-title feature must be requested before DialogFragment sets the content view, which
       // happens after this method returns.
       getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps no longer close the dialog.
        getDialog().setCancelable(false);

        View view = inflater.inflate(R.layout.dialog_topic_score, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Clears the default window background so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // readArguments must run before bindViews, which reads topicInfo and elapsedTime.
        readArguments();
        bindViews();
        // DialogFragment.setCancelable also applies to its dialog, so the score screen stays up
        // until code dismisses it.
        setCancelable(false);
    }
}
