/*
 * Shows one question on screen: its text, type label, progress, options, statistics, answers,
 * analysis and note. newInstance stores a TopicFgtDoorBell in the arguments. onCreateView inflates
 * the layout, binds the views, reads the door bell into fields and then renders; rendering builds
 * a TopicOptionAdapter over optionViews and fills every text view. The door bell fields,
 * topicOptions and the bound views are shared by all later calls, so showAnswer and the click
 * handlers only work between onCreateView and onDestroyView.
 */
package com.tellenix.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.comm.ui.activities.FeedDetailActivity;
import com.tellenix.R;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.bean.doorbell.TopicFgtDoorBell;
import com.tellenix.business.topic.ImageTextHelper;
import com.tellenix.business.topic.TopicOptionAdapter;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.enumerate.SkinMode;
import com.tellenix.enumerate.TopicType;
import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.activity.TopicFeedBackActivity;
import com.tellenix.ui.fragment.base.ActivityAwareFragment;
import com.tellenix.ui.widget.EditTextDialog;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.StringUtils;
import com.tellenix.util.tools.AlertHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 单道题目 Fragment
 * Use the {@link TopicCellFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@SuppressWarnings({"deprecation", "WeakerAccess", "CanBeFinal"})
public class TopicCellFragment extends ActivityAwareFragment {

    // Bundle key written by newInstance and read back by readArguments; the two must use this same
    // constant.
    private static final String ARG_BELL_KEY = "TopicFgtDoorBell";

    @Bind(R.id.tv_topic_type)
    TextView mTvTopicType;                 //题型
    @Bind(R.id.tv_topic_progress)
    TextView mTvTopicProgress;             //题目进度
    @Bind(R.id.tv_topic)
    TextView mTvTopic;                     //题目文字

    @Bind(R.id.ll_toipic_main)
    LinearLayout mLlTopicMain;             //题目明细，选项
    @Bind(R.id.ratingbar)
    AppCompatRatingBar mRatingbar;

    @Bind(R.id.tv_comments)
    TextView mTvComments;           //评论人数

    @Bind(R.id.tv_answer)
    TextView mTvAnswer;               //答案
    @Bind(R.id.tv_true_answer)
    TextView mTvTrueAnswer;         //正确答案
    @Bind(R.id.tv_my_answer)
    TextView mTvMyAnswer;           //我的答案
    @Bind(R.id.tv_collect_count)
    TextView mTvCollectCount;       //本题总收藏数
    @Bind(R.id.tv_wrong_rate)
    TextView mTvWrongRate;          //本题错误率
    @Bind(R.id.analyse)
    TextView mAnalyse;              //解析
    @Bind(R.id.tv_analysis)
    TextView mTvAnalysis;           //答案解析
    @Bind(R.id.tv_addnote)
    TextView mTvAddnote;            //加笔记
    @Bind(R.id.tv_my_note)
    TextView mTvMyNote;             //显示笔记
    @Bind(R.id.btn_feedbackError)
    TextView mBtnFeedbackError;
    @Bind(R.id.ll_down)
    LinearLayout mLlDown;
    @Bind(R.id.scrollView)
    NestedScrollView mScrollView;

    // Set by readArguments and passed to the option adapter, so it must be read before renderTopic
    // runs.
    private SkinMode skinMode;
    private TopicOptionAdapter topicOptions;

    TopicFgtDoorBell doorBell;
    private ChaperInfoNew.ListBean topicInfo;
    TopicEntity topicEntity;
    // Handed to the option adapter, which receives this list to hold the option buttons for this
    // question.
    private List<CompoundButton> optionViews = new ArrayList<CompoundButton>();

    /**
     * 新建一个用来显示单一题目的Fragment
     *
     * @param mTopicFgtDoorBell 该题目内容
     * @return A new instance of fragment TopicCellFragment.
     */
    public static TopicCellFragment newInstance(TopicFgtDoorBell mTopicFgtDoorBell) {
        // The door bell travels as a Serializable argument, so the fragment can rebuild its state
        // from getArguments whenever the view is created again.
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_BELL_KEY, mTopicFgtDoorBell);

        TopicCellFragment fragment = new TopicCellFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root means the root layout parameters in the XML are not applied against any
        // parent here.
        View view = inflater.inflate(R.layout.fragment_topic_cell, null);
        // Binding must come first, because renderTopic writes straight into the bound fields.
        ButterKnife.bind(this, view);
        // This sits outside the try, so missing arguments or a missing door bell throw instead of
        // being logged.
        readArguments();
        try {
            // A rendering failure is logged and the view is still returned, possibly half filled.
            renderTopic();
        } catch (Exception e) {
            LogUtil2.logException(getClass(), e);
        }
        return view;
    }

    private String extractUserAnswer(TopicEntity topicEntity) {
        return topicEntity.getUserAnswer();
    }

    /**
     * 打开评论界面
     * 考虑到有可能无发直接读取到feedId的存储，因此从这方面进行了处理
     */
    public void openFeedComments() {
        // The type description goes into the extras before the feed id is known, and both paths
        // below carry the same bundle.
        Intent intent = new Intent(getContext(), FeedDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("headerView", false);
        bundle.putString("topicType", topicEntity.getType().getDesc());
        String feedId = null;
        if(topicInfo!=null) {
            feedId = topicInfo.getFeedId();
        }
        // A null or empty feed id, including the case where topicInfo is absent, goes to the async
        // path. There the bundle is not yet attached to the intent; both are handed to the task
        // together.
        if (TextUtils.isEmpty(feedId)) {
            openFeedDetailAsync(intent,bundle);
        }else{
            bundle.putString("feed_id", feedId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 异步获取FeedId线程
     * @param intent 打开activity的意图
     * @param bundle 传递的数据信息
     */
    private void openFeedDetailAsync(Intent intent, Bundle bundle) {
        // The task gets this fragment, a context, a null third argument, the bundle and the
        // intent, and the launch is left to it.
        new FeedIdLoadTask(this,getContext(),null,bundle,intent).execute();
    }

    private void  showEditDeleteDialog(EditTextDialog editTextDialog) {
        AlertHelper helper = new AlertHelper(getActivity());
        // Offers edit and delete choices with no title. The callback receives the already built
        // note dialog so it can reuse it.
        helper.showChoiceDialog(null, "编辑", "删除",new DeleteNoteCallback(this,editTextDialog));
    }

    /**
     * 读取传过来的数据（主要是题目内容）
     */
    private void readArguments() {
        //从参数中解析出基础信息
        doorBell = (TopicFgtDoorBell) getArguments().getSerializable(ARG_BELL_KEY);
        // All three values come from one door bell, so they always describe the same question.
        topicEntity = doorBell.getTopicEntity();
        topicInfo = doorBell.getTopicInfo();
        skinMode = doorBell.getSkinMode();
    }

    /**
     * 数据渲染部分
     */
    private void renderTopic() {
        // Whether options accept clicks is decided by the door bell, not by this fragment.
        topicOptions = new TopicOptionAdapter(skinMode, optionViews, this, doorBell.isOptionesClickable(), new TopicCellCallback(this));
        topicOptions.bindTopic(mLlTopicMain, topicEntity);
        String title = topicEntity.title;
        String topicMark = "";
        // Only the first newline splits the title. For "Q-12\nWhich is larger?\n(a) 3" the mark is
        // "Q-12" and the shown text is "Which is larger?\n(a) 3".
        if (title.contains("\n")) {
            //包含内容文字
            String showContent = title.substring(title.indexOf("\n") + 1);
            topicMark = title.substring(0, title.indexOf("\n"));
            ImageTextHelper.setTextWithImages(getContext().getApplicationContext(), mTvTopic, showContent);
        } else {
            ImageTextHelper.setTextWithImages(getContext().getApplicationContext(), mTvTopic, title);
        }

        // The type description wins over the mark here; the label is hidden, while keeping its
        // space, only when both are empty.
        TopicType type = topicEntity.getType();
        if (type != null && !TextUtils.isEmpty(type.getDesc())) {
            mTvTopicType.setText(type.getDesc());
        } else if (!TextUtils.isEmpty(topicMark)) {
            mTvTopicType.setText(topicMark);
        } else {
            mTvTopicType.setVisibility(View.INVISIBLE);
        }

        // Any non-empty mark then overwrites the label again, trimmed, so in practice the mark
        // takes precedence over the type description.
        if (!TextUtils.isEmpty(topicMark)) {
            mTvTopicType.setText(topicMark.trim());
        }
        //设置题目进度
        String progress = (doorBell.getIndex() + 1) + "/" + doorBell.getSize();
        SpannableString spanProgress = new SpannableString(progress);
        int index = progress.indexOf("/");
        spanProgress.setSpan(new ForegroundColorSpan(Color.rgb(41, 123, 232)), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        spanProgress.setSpan(sizeSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTopicProgress.setText(spanProgress);

        if (doorBell.isShowAnswer()) {
            //显示答案解析部分
            mLlDown.setVisibility(View.VISIBLE);
        } else {
            mLlDown.setVisibility(View.GONE);
        }

        // Options are refreshed with analysis off on first render, whatever the door bell says
        // about answers.
        renderTopicStats();

        topicOptions.refreshOptions(topicEntity, false);
    }

    /**
     * 渲染题目数据部分数据
     */
    private void renderTopicStats() {
        // Without topicInfo the rating, favorite count and wrong rate are hidden, and the comment
        // label falls back to the prompt text.
        if (null != topicInfo) {
            if (topicInfo.getDifficulty() != 0) {
                // Zero difficulty leaves the rating bar at its default. Otherwise it is rounded to
                // a whole star, so 3.6 becomes 4.
                mRatingbar.setRating(Math.round(topicInfo.getDifficulty()));
            }
            int amount = topicInfo.getNotes();
            // With 0 notes the prompt is shown; with 12 the label reads "12条评论".
            String commentsStr = (amount == 0 ? "我要评论" : amount + "条评论");
            mTvComments.setText(commentsStr);
            mTvCollectCount.setText("共" + topicInfo.getFavorites() + "人收藏本题");
            // The wrong rate is shown as raw counts, for example "错误率3/10", not as a percentage.
            mTvWrongRate.setText("错误率" + topicInfo.getWrongs() + "/" + topicInfo.getDos());
        } else {
            mRatingbar.setVisibility(View.GONE);
            mTvComments.setText("我要评论");
            mTvCollectCount.setVisibility(View.GONE);
            mTvWrongRate.setVisibility(View.GONE);
        }

        //解析
        ImageTextHelper.setTextWithImages(getContext().getApplicationContext(), mTvAnalysis, topicEntity.getAnalysis());

        //答案
        renderAnswers();
    }

    private void renderAnswers() {
        //答案
        SpannableString ss = new SpannableString("正确答案 " + topicEntity.rightAnswer);
        // The prefix "正确答案 " is five characters, four Chinese characters and a space, so starting
        // the span at 5 colors only the answer itself.
        ss.setSpan(new ForegroundColorSpan(0xFF297BE8), 5, ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTrueAnswer.setText(ss);
        ss = new SpannableString("我的答案 " + extractUserAnswer(topicEntity));
        // Same five-character prefix as above, colored red instead of blue.
        ss.setSpan(new ForegroundColorSpan(0xFFF75266), 5, ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMyAnswer.setText(ss);

        // The text is set even when there is no user answer; the row is just hidden in that case.
        mTvMyAnswer.setVisibility(StringUtils.isEmpty((CharSequence) topicEntity.getUserAnswer())?TextView.GONE:TextView.VISIBLE);

        mTvMyNote.setText(topicEntity.getMyNote());

    }

    /**
     * 保存笔记
     * @param editmessage 编辑的内容信息
     */
    protected void saveFavoriteNote(String editmessage) {
        //存入数据库
        FavoriteTopicInfo mTopicInfo = new FavoriteTopicInfo();
        // The note is stored under the question id together with its main item, so saving again
        // for the same question uses the same id.
        mTopicInfo.setTestID(topicEntity.getQuestionId());
        mTopicInfo.setTestnote(editmessage);
        mTopicInfo.setMainitem(topicEntity.getMainTestItem());
        DatabaseAdapter.saveNote(getContext().getApplicationContext(), mTopicInfo);

        getActivity();
    }

    // Answers are rendered again each time they are shown, so a user answer given since creation
    // appears. The options are refreshed with showAnalysis even when the answer area is hidden.
    public void showAnswer(boolean showAnswer, boolean showAnalysis) {
        if (showAnswer) {
            mLlDown.setVisibility(View.VISIBLE);
            renderAnswers();
        } else {
            mLlDown.setVisibility(View.GONE);
        }
        topicOptions.refreshOptions(topicEntity, showAnalysis);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so any later call to showAnswer or a render method
        // would fail on the views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Eighteen ids route here, but only comments, error feedback and add-note do anything; the
    // rest fall through to default.
    @OnClick({R.id.tv_topic_type, R.id.tv_topic_progress, R.id.tv_topic, R.id.ll_toipic_main, R.id.ratingbar,
            R.id.tv_comments, R.id.tv_answer, R.id.tv_true_answer, R.id.tv_my_answer, R.id.tv_collect_count,
            R.id.tv_wrong_rate, R.id.analyse, R.id.tv_analysis, R.id.tv_addnote, R.id.tv_my_note, R.id.btn_feedbackError, R.id.ll_down, R.id.scrollView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comments:
                openFeedComments();//评论
                break;
            case R.id.btn_feedbackError:
                //纠错
                TopicFeedBackActivity.start(topicEntity.getQuestionId(), topicEntity.getChapterId(), getActivity());
                break;
            case R.id.tv_addnote:
                // The dialog is built before the login check, but it is used only when the user is
                // logged in.
                EditTextDialog editTextDialog = new EditTextDialog(getActivity(), new NoteEditorCallback(this));
                if (!EverStarApplication.userInfo.hasLogin()) {
                    // Not logged in: a long Snackbar warns the user and offers a login action
                    // instead of opening the editor.
                    Snackbar.make(getView(), R.string.note_editor_warning, Snackbar.LENGTH_LONG).setAction(R.string.topic_cell_login, new LoginClickListener(this)).show();
                } else {
                    //如果未编辑笔记，直接弹出编辑框
                    if (TextUtils.isEmpty(topicEntity.getMyNote())) {
                        editTextDialog.show();
                    } else {
                        showEditDeleteDialog(editTextDialog);
                    }
                }
                break;
            default:
                break;
        }
    }
}
