/*
 * Base for the app's activities. Each instance registers with the application object on creation
 * and unregisters on destroy, logs lifecycle steps with a timestamp, and reports resume and pause
 * to the analytics agent. On API 19 and 20 it also makes the status bar translucent and tints it
 * with the theme's colorPrimaryDark. Intents from both onCreate and onNewIntent go to handleIntent
 * for subclasses. One static usage-time record is shared by every activity: startUseTimeRecord
 * creates and inserts it once, and each later pause stamps the current time as its logout time and
 * writes it back.
 */
package com.tellenix.ui.activity.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;
import com.tellenix.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tellenix.bean.eslog.UserSoftUseTime;
import com.tellenix.database.dao.LogDataOperater;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.LogUtil2;

/**
 * @description Activity的基类，添加了一些统一样式，以及启动时调用的钩子
 */
public class BaseActivity extends AppCompatActivity{

    /**
     * Static, so every activity in the process sees the same record; startUseTimeRecord assigns it
     * only while it is still null.
     */
    private static UserSoftUseTime softUseTime;

    public AppCompatActivity activity;

    /**是否全屏展示*/
    protected boolean fullScreen = false;

    /**
     * Called from onPause: moves the shared record's logout time to now and passes it with false
     * to updateLogUploadFlag; does nothing until startUseTimeRecord has run.
     */
    private void onStart2(){
        if(softUseTime!=null){
            softUseTime.setLogoutTime(System.currentTimeMillis());
            //更新到数据库一下
            LogDataOperater.updateLogUploadFlag(this,false,softUseTime);
        }
    }

    /**
     * 设置透明状态栏
     * <p/>
     * SDK 19 以下，透明状态栏不起效<br>
     *
     * @param on 启动或取消透明状态栏
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit and keeps the window's other flags.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 处理启动Activity时传入的Intent
     *
     * @param intent 由onCreate(),onNewIntent()传递而来
     */
    protected void handleIntent(Intent intent) {
    }

    /**
     * 设置Activity是否为全屏展示
     *
     * @param isFullScreen 是否全屏
     */
    public final void setFullScreen(boolean isFullScreen) {
        // Stored before the window changes so subclasses can read the requested mode from
        // fullScreen.
        fullScreen = isFullScreen;
        if (isFullScreen) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= (WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //改变当前window的属性
            getWindow().setAttributes(params);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~ WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //改变当前window的属性
            getWindow().setAttributes(attr);
        }
    }

    /**
     * Subclasses return false to skip the translucent status bar and tinting done in onCreate.
     */
    protected boolean shouldTintStatusBar() {
        return true;
    }

    protected void startUseTimeRecord(){
        // Once the static record exists, later calls from this or any other activity return here,
        // so at most one record is inserted.
        if(softUseTime != null) {
            return;
        }
        //创建并插入数据库
        softUseTime = new UserSoftUseTime(System.currentTimeMillis());
        //插入到数据库
        LogDataOperater.insertLog(this,softUseTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // 将activity加到管理类
        EverStarApplication.getApp().addActivity(this);

        LogUtil2.log(this.getClass().getSimpleName(), "onCreate" + System.currentTimeMillis());

        //是否可以初始化状态栏颜色的判断。
        if (shouldTintStatusBar() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setNavigationBarTintEnabled(true);
            TypedValue typedValue = new TypedValue();
            // Resolves the theme attribute to a resource id, which setStatusBarTintResource
            // expects instead of a colour value.
            getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            tintManager.setStatusBarTintResource(typedValue.resourceId);
        }
        // Called last, after registration and window setup, so a subclass's intent handling sees a
        // configured window.
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        LogUtil2.log(this.getClass().getSimpleName(), "onDestroy" + System.currentTimeMillis());
        // 将activity移除管理类
        EverStarApplication.getApp().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计，页面结束调用
        MobclickAgent.onPause(this);
        // Runs on every pause, so the stored logout time follows the latest pause of any activity.
        onStart2();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟统计，页面显示时调用
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        LogUtil2.log(this.getClass().getSimpleName(), "onStart" + System.currentTimeMillis());
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtil2.log(this.getClass().getSimpleName(), "onStop" + System.currentTimeMillis());
        super.onStop();
    }
}
