/*
 * Settings screen with three rows: reset the question bank resources, open software feedback, and
 * open the about page. Reset first asks for confirmation. It then builds a ResetTask, which shows
 * a progress dialog and creates a ResourceManager. The manager's listener reports back to that
 * same task, and the work runs on a StartTaskThread. The listener's callbacks update the task's
 * dialog, and the task's finish dismisses it, so each task owns one dialog for one reset.
 */
package com.tellenix.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.tellenix.resource.update.ResourceManager;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.AppInfo;
import com.tellenix.util.tools.LoadingDialogHelper;

/**
 * 设置：重置题库资源、意见反馈、关于我们
 */
public class Setting2Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Root view of the settings layout, looked up once in onCreate.
     */
    View rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settting);
        rootLayout = findViewById(R.id.cl_setting_root);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("设置");
        BackToolbar.setUp(this, toolbar);
        ((TextView) findViewById(R.id.tv_setting_version)).setText("当前版本 " + AppInfo.getVersionName(this));
        findViewById(R.id.rl_setting_reset).setOnClickListener(this);
        findViewById(R.id.rl_setting_feedback).setOnClickListener(this);
        findViewById(R.id.rl_setting_about).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three rows and dispatches by view id; any other id does nothing.
        int id = v.getId();
        if (id == R.id.rl_setting_reset) {
            confirmReset();
        } else if (id == R.id.rl_setting_feedback) {
            SoftFeedbackActivity.launch(this);
        } else if (id == R.id.rl_setting_about) {
            startActivity(new Intent(this, AboutActivity.class));
        }
    }

    private void confirmReset() {
        new AlertDialog.Builder(this)
                .setTitle("重置题库")
                .setMessage("将重新下载并安装题库资源包，做题记录不受影响。确定重置吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("重置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each confirmation builds a new ResetTask, so a second reset after a
                        // finished one gets a fresh dialog and manager.
                        new ResetTask(Setting2Activity.this).start();
                    }
                })
                .show();
    }

    /**
     * 一次重置：下载题库资源包并安装，进度显示在对话框里
     */
    static class ResetTask {
        final Setting2Activity activity;
        final LoadingDialogHelper dialog;

        ResetTask(Setting2Activity activity) {
            this.activity = activity;
            // The dialog helper is created here on the main thread, because the task is built from
            // the dialog button's click.
            this.dialog = new LoadingDialogHelper(activity);
        }

        void start() {
            showStatus("正在重置资源");
            // The application context goes to the manager, while the listener keeps the activity
            // so it can reach the UI thread.
            ResourceManager manager = new ResourceManager(activity.getApplicationContext(),
                    new Setting2CacheResetListener(activity, this));
            new StartTaskThread(activity, manager).start();
        }

        void showStatus(String status) {
            // A late status update is skipped while the activity is closing, so no dialog window
            // opens over a screen that is going away.
            if (!activity.isFinishing()) {
                dialog.showProgress(status);
            }
        }

        void finish() {
            // Dismisses the dialog without the finishing check that showStatus uses.
            dialog.dismiss();
        }
    }
}
