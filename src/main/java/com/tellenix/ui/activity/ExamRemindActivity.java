/*
 * Shows the exam reminder screen with a countdown to the exam. onCreate inflates the layout, lets
 * ButterKnife fill the @Bind fields, and starts a background load only when the network is
 * available. It then sets up the toolbar, the user label and the list, with the content hidden
 * behind a loading view. startCountdownAnimation reads testInfo, so it may run only after testInfo
 * has been assigned. The calendar button opens the system calendar.
 */
package com.tellenix.ui.activity;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.bean.TestInfoBean;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.view.DayTimer;
import com.tellenix.ui.view.MetaballView;
import com.tellenix.util.ToastUtil;
import com.tellenix.video.cache.NetworkHelper;

/**
 * 考试提醒
 *
 */
public class ExamRemindActivity extends BaseActivity {

    @Bind(2131689666)
    DayTimer mDayTimer;

    @Bind(2131689667)
    RecyclerView mRecyclerView;

    @Bind(2131689661)
    LinearLayout mContent;

    @Bind(2131689660)
    MetaballView mLoading;

    @Bind(2131689639)
    Toolbar mToolbar;

    @Bind(2131689664)
    TextView mUsername;

    @Bind(2131689665)
    TextView mTestType;

    /**
     * Stays null until assigned from loaded data. startCountdownAnimation dereferences it, so it
     * would throw a NullPointerException while it is null.
     */
    TestInfoBean testInfo;

    public static final int DEFAULT_FLAG = 0;

    /**
     * The handler is created during field initialisation, so it is tied to the looper of the
     * thread that constructs the activity.
     */
    Handler handler = new ExamRemindHandler(this);

    private String className = getClass().getName();

    /**
     * When offline, no thread is started here.
     */
    private void startSyncIfOnline() {
        // 判断网络连接状态
        if (NetworkHelper.isNetworkAvailable(this.getApplicationContext())) {
            new Thread(new ExamRemindLoadRunnable(this)).start();
        }
    }

    private void initViews() {
        initToolbar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // For users who are not logged in, the guest marker in the stored phone number is replaced
        // before the prefix is added. For example, "guestSANJIGGYINGYANGSHI123" becomes
        // "Guest123".
        if (!UserInfo.getInstance().hasLogin()) {
            mUsername.setText("青禾学员"
                    + UserInfo.getInstance().getPhoneNum().replace("guestSANJIGGYINGYANGSHI", "Guest"));
        }else {
            mUsername.setText("青禾学员"
                    + UserInfo.getInstance().getPhoneNum());
        }

        // Drops "青禾题库" from the resource string, so the label reads "距离", then the remaining text,
        // then "还有".
        mTestType.setText("距离" + getString(2131230949).replace("青禾题库", "") + "还有");
        mRecyclerView.setLayoutManager(layoutManager);
        // The content starts hidden, with the loading animation shown in its place.
        mContent.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
    }

    private void initToolbar() {
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setTitle("考试提醒");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(2130837914);
        mToolbar.setNavigationOnClickListener(new ExamRemindCloseClickListener(this));
        mToolbar.setNavigationContentDescription("返回");
    }

    public void startCountdownAnimation() {
        // Counts from 0 up to testInfo.getLeft(), taking 70 ms per unit after a 500 ms delay. For
        // example, a value of 30 animates over 2100 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, testInfo.getLeft()).setDuration(testInfo.getLeft() * 70);
        valueAnimator.addUpdateListener(new ExamRemindAnimatorListener(this));
        valueAnimator.setStartDelay(500);
        valueAnimator.start();
    }

    @OnClick(2131689668)
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131689668:
                // 进入系统日历
                try {
                    Intent intent = new Intent();
                    // Build.VERSION.SDK is the API level as a string. Level 8 and above target the
                    // com.android.calendar package, and older levels target the Google package. If
                    // neither launcher exists, ActivityNotFoundException is caught and a toast is
                    // shown.
                    if (Integer.parseInt(Build.VERSION.SDK) >= 8)
                        intent.setComponent(new ComponentName("com.android.calendar",
                                "com.android.calendar.LaunchActivity"));
                    else
                        intent.setComponent(new ComponentName("com.google.android.calendar",
                                "com.android.calendar.LaunchActivity"));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.show("打开日历失败", Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903071);
        // Must follow setContentView, because the binder searches the inflated layout. initViews
        // must follow this call because it uses the bound fields.
        ButterKnife.bind(this);
        startSyncIfOnline();
        initViews();
    }
}
