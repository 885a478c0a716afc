/*
 * Shows the daily-training medal wall. newInstance stores a training bean in the arguments, and
 * onCreateView reads it back before fillViews decides which parts appear, fills the medal count,
 * starts the empty-medal animation and fills the prize list. onStart stretches the window to the
 * screen width. Clicks start the daily test, open login or show the share dialog, and each path
 * that reaches the end of onClick dismisses the popup.
 */
package com.tellenix.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.DailyTrainingBean;
import com.tellenix.bean.DailyTrainingItemBean;
import com.tellenix.bean.doorbell.topic.DailyTrainingDoorBell;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.global.EverStarApplication;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.ui.adapter.MedalRewardAdapter;
import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.TimeUtils;
import com.tellenix.util.ToastUtil;

import java.util.List;

/**
 * 每日一练勋章墙弹窗
 */
public class MedalWallDialog extends DialogFragment {
    @Bind(R.id.tv_medal_count)
    TextView mTvMedalCount;
    @Bind(R.id.ll_get_medal)
    LinearLayout mLlGetMedal;
    @Bind(R.id.rv_medal_list)
    RecyclerView mRvMedalList;
    @Bind(R.id.ib_close_dialog)
    ImageButton mIbCloseDialog;
    @Bind(R.id.iv_medal_none)
    ImageView mIvMedalNone;
    /**
     * Training data from the arguments; set in onCreateView before fillViews reads it.
     */
    private DailyTrainingBean dailyTraining;

    public MedalWallDialog() {
    }

    /**
     * The bean is kept under the key "date" so the fragment can be rebuilt from its arguments.
     */
    public static MedalWallDialog newInstance(DailyTrainingBean dailyTraining) {
        Bundle arg = new Bundle();
        arg.putSerializable("date", dailyTraining);
        MedalWallDialog fragment = new MedalWallDialog();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Needs the views bound and dailyTraining set, so it runs at the end of onCreateView.
     */
    private void fillViews() {
        DailyTrainingBean.LastrBean lastr = dailyTraining.getLastr();

        // Both checks apply only when a begin time is present, and the second also needs at least
        // one item in the list. Without a begin time the get-medal row stays visible.
        if (lastr != null && !TextUtils.isEmpty(lastr.getBeginTime())) {
            // The begin time is compared as text with today's value turned into a string, so the
            // row hides only when both use the same format.
            if (lastr.getBeginTime().equals(String.valueOf(TimeUtils.getToday()))) {
                mLlGetMedal.setVisibility(View.GONE);
            }

            //通过考试后隐藏立即领取勋章按钮
            if (!CollectionUtils.isEmpty(dailyTraining.getList())
                    && ((DailyTrainingItemBean) dailyTraining.getList().get(0)).getUstatus() == 1) {
                // Only the first list item is checked; later items do not affect the row.
                mLlGetMedal.setVisibility(View.GONE);
            }
        }
        mIvMedalNone.setBackgroundResource(R.drawable.medal_anim_spec);
        // post queues the runnable on the UI thread, so it runs after onCreateView has returned
        // rather than during inflation.
        mIvMedalNone.post(new MedalWallAnimationRunnable(this));
        // With no lastr the format gets 0; a tgoal of 3 fills the format with 3.
        mTvMedalCount.setText(
                String.format(getString(R.string.medal_count_format), lastr != null ? lastr.getTgoal() : 0));
        // A missing lastr or a goal of zero hides the count view.
        if (lastr == null || lastr.getTgoal() == 0) {
            mTvMedalCount.setVisibility(View.GONE);
        }
        setupMedalList();
    }

    private void setupMedalList() {
        // With no prizes the list is left without an adapter or layout manager.
        if (dailyTraining == null || dailyTraining.getPrizes().isEmpty()) {
            return;
        }
        mRvMedalList.setAdapter(new MedalRewardAdapter(dailyTraining.getPrizes(), getContext()));
        mRvMedalList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private Animation createRotateAnimation() {
        RotateAnimation animation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        animation.setAnimationListener(new MedalWallDismissListener(this));
        return animation;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog content is set, which happens after
        // this method returns. Swipe-to-dismiss needs API level 20 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View fragmentView = inflater.inflate(R.layout.dialog_medal_wall, container, false);
        ButterKnife.bind(this, fragmentView);
        // Must come before fillViews, which dereferences dailyTraining.
        dailyTraining = (DailyTrainingBean) getArguments().getSerializable("date");
        fillViews();
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full display width; the height is left as the window attributes already hold it.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }


    @OnClick({R.id.tv_medal_share, R.id.ib_close_dialog, R.id.tv_get_medal})
    public void onClick(View view) {

        // Each path that reaches the end dismisses the dialog, including the close button, which
        // has no case of its own. The early returns below leave the dialog open.
        switch (view.getId()) {
            case R.id.tv_get_medal:
                FragmentActivity activity = getActivity();
                // A detached fragment has no activity to start screens from, so nothing happens.
                if (activity == null) {
                    return;
                }

                // Guests are sent to login and the wall stays open.
                if (!EverStarApplication.userInfo.hasLogin()) {
                    Login2Activity.start(activity);
                    return;
                }
                List<DailyTrainingItemBean> list = dailyTraining.getList();
                // An empty list shows a toast and keeps the dialog open.
                if (CollectionUtils.isEmpty(list)) {
                    ToastUtil.show(getString(R.string.medal_wall_empty_info), Toast.LENGTH_SHORT);
                    return;
                }
                DailyTrainingItemBean notice2 = list.get(0);
                if (notice2 == null) {
                    return;
                }
                // The test starts only for status 1 with user status 0; any other pair falls
                // through to the dismiss below.
                if (notice2.getStatus() == 1 && notice2.getUstatus() == 0) {
                    DailyTrainingDoorBell doorBell = new DailyTrainingDoorBell(
                            TopicMode.DailyTrainingTest, notice2);
                    if (getActivity() != null) {
                        Topic3Activity.start3(getActivity(), doorBell);
                    }
                }
                break;
            case R.id.tv_medal_share:
                String url = "http://www.edu-portal.example/testpaper/SANJIGGYINGYANGSHI/edshare.do";
                // The share text is a fixed message followed by the fixed link.
                String text = "题库发福利，参赛赢奖品" + url;
                AlertDialogHelper.showShareDialog(getActivity(), url, text, R.drawable.ic_logo_54px, 4, null);
                break;
        }
        dismiss();
    }

}
