/*
 * Launch screen. onCreate sets up the views and an update checker, then posts two steps to the
 * title view. startCountdown shows the ad image from adFile with a skip button and a three-second
 * countdown. onStart2 opens the guide on first run or the main page otherwise, then closes this
 * screen. startBackgroundInit, startCountdown and onStart2 are package-private and never called
 * within this class. onDestroy stops the countdown so it cannot trigger anything after the screen
 * is gone.
 */
package com.tellenix.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.mvp.presenter.activity.Main2Activity;
import com.tellenix.resource.update.ResourceManager;
import com.tellenix.service.EverStarService;
import com.tellenix.service.ServiceAction;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.constants.PrefKeys;

import java.io.File;

/**
 * 启动页：安装或检查题库资源，有启动广告时倒计时展示，然后进入引导页（首次运行）或主页
 */
public class SplashActivity extends BaseActivity {
    File adFile;
    Animator countdownAnimator;
    TextView titleText;
    ResourceManager updateChecker;
    private ImageView adImage;
    private TextView skipButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        titleText = (TextView) findViewById(R.id.splash_title);
        adImage = (ImageView) findViewById(R.id.splash_ad);
        skipButton = (TextView) findViewById(R.id.splash_skip);
        // The checker's listener is given this activity.
        updateChecker = new ResourceManager(getApplicationContext(), new SplashUpdateListener(this));
        // Both steps are posted in order, so the launcher image step runs before the splash step,
        // and both run after the view is attached.
        titleText.post(new SetLauncherImageRunnable(this));
        titleText.post(new SplashStepRunnable(this));
    }

    void startBackgroundInit() {
        new SplashDownloadThread(this).start();
        // The service is told the app has started, alongside the background download thread.
        EverStarService.launchWithAction(this, ServiceAction.AppStart);
    }

    void startCountdown() {
        // adFile must already be set before this call, and the image is decoded on the calling
        // thread.
        adImage.setImageBitmap(BitmapFactory.decodeFile(adFile.getPath()));
        adImage.setVisibility(View.VISIBLE);
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setOnClickListener(new SkipSplashClickListener(this));
        // Counts from 3 down to 0 over 3000 ms at a constant rate.
        ValueAnimator animator = ValueAnimator.ofFloat(3f, 0f).setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Rounding up keeps the label a whole number: 3.0 shows 3, 1.5 shows 2, 0.01 shows
                // 1, and only the final 0 shows 0.
                skipButton.setText("跳过 " + (int) Math.ceil((Float) animation.getAnimatedValue()));
            }
        });
        animator.addListener(new SplashAnimatorListener(this));
        countdownAnimator = animator;
        animator.start();
    }

    void onStart2() {
        // A missing key counts as the first run.
        if (PreferenceHelper.getBoolean(PrefKeys.firstRunKey, true)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            Main2Activity.start(this);
        }
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (countdownAnimator != null) {
            // Listeners are removed first because cancel would otherwise call their cancel and end
            // callbacks, letting SplashAnimatorListener act on a destroyed activity.
            countdownAnimator.removeAllListeners();
            countdownAnimator.cancel();
        }
        super.onDestroy();
    }
}
