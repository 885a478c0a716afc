/*
 * Bottom-anchored dialog that shows one card per question in a five-column grid, with counts of
 * total, answered, unanswered and correctly answered questions. newInstance packs the question
 * list, a show-result flag and a doorbell object into the arguments. onCreateView reads them back,
 * so onViewCreated, which runs after it, can build the TcardAdapter and the counts. Picking a card
 * goes through TopicCardSelectListener to the host activity, and a tap on the root view dismisses
 * the dialog.
 */
package com.tellenix.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.ui.adapter.TcardAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicReviewDialogFragment extends DialogFragment{
    private List<TopicEntity> topics;
    private boolean showResult;
    private TextView unansweredCountView;
    private TextView correctCountView;
    private TextView totalCountView;
    private TextView answeredCountView;
    private BaseTopicDoorBell doorBell;
    /**
     * Keys must match readArguments: "data" for the list, "DATA2" for the flag and "topicDoorBell"
     * for the doorbell; the list is typed ArrayList because putSerializable needs a Serializable
     * and List is not.
     */
    public static TopicReviewDialogFragment newInstance(ArrayList<TopicEntity> topicEntities, boolean showResult, BaseTopicDoorBell doorBell) {
        Bundle bundle = new Bundle();
        TopicReviewDialogFragment fragment = new TopicReviewDialogFragment();
        bundle.putSerializable("data", topicEntities);
        bundle.putBoolean("DATA2", showResult);
        bundle.putSerializable("topicDoorBell", doorBell);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments(){
        topics = (List<TopicEntity>) getArguments().getSerializable("data");
        // Falls back to true if the flag is absent, although newInstance always stores it.
        showResult = getArguments().getBoolean("DATA2", true);
        doorBell = (BaseTopicDoorBell) getArguments().getSerializable("topicDoorBell");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_topic_review, null);
        // Window features have to be requested before the dialog's content view is set, which
        // DialogFragment does only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setWindowAnimations(R.style.animation_dialog_bottom_up);
        // Arguments are read here rather than in onCreate, so topics stays null until the view
        // exists; onViewCreated relies on this call having run.
        readArguments();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, once the dialog window exists, and stretches it to the full screen
        // width while keeping the height already in its layout attributes.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView tcardLayout = (RecyclerView) getView().findViewById(R.id.tcard_layout);
        // Five cards per row.
        tcardLayout.setLayoutManager(new GridLayoutManager(getContext(), 5));
        TcardAdapter adapter = new TcardAdapter(topics, showResult, doorBell);
        tcardLayout.setAdapter(adapter);
        adapter.setListener(new TopicCardSelectListener(this));

        view.findViewById(R.id.root_view).setOnClickListener(new TopicReviewDismissListener(this));

        answeredCountView = (TextView) view.findViewById(R.id.txt_tcard_answer);
        unansweredCountView = (TextView) view.findViewById(R.id.txt_tcard_no_answer);
        correctCountView = (TextView) view.findViewById(R.id.txt_tcard_correct_answer);
        totalCountView = (TextView) view.findViewById(R.id.txt_tcard_total);
        // The total counts every topic, answered or not.
        totalCountView.setText(""+topics.size());
        int answeredCount = 0;
        int correctCount = 0;
        // A topic counts as answered when its user answer is non-empty, and as correct only when
        // that answer equals the right answer exactly; for example, answers "A", "" and "B"
        // against right answers "A", "C" and "C" give 2 answered, 1 unanswered and 1 correct.
        for (TopicEntity topic : topics) {
            if(!TextUtils.isEmpty(topic.getUserAnswer())){
                answeredCount++;
                correctCount = TextUtils.equals(topic.getUserAnswer(), topic.getRightAnswer())?++correctCount:correctCount;
            }
        }
        answeredCountView.setText(""+answeredCount);
        unansweredCountView.setText(""+(topics.size()-answeredCount));
        correctCountView.setText(""+correctCount);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }


}
