/*
 * Full-screen dialog that cannot be cancelled and counts down from 5 to 0. It shows the current
 * number on top and a matching rule text below, and closes itself at 0. onCreate loads and
 * reverses the rule strings, hides the remind-always view and builds an animator over 5..0. show
 * starts that animator, showRemindStep renders one step and is first called with 5, and dismiss
 * removes the animator's listeners and cancels it.
 */
package com.tellenix.ui.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DailyTraningRemindRuleDialog extends BaseDialog {

    @Bind(R.id.tv_remindrule_top)
    TextView mTvRemindruleTop;
    @Bind(R.id.tv_remindrule_bottom)
    TextView mTvRemindruleBottom;
    @Bind(R.id.checktv_remind_always)
    TextView mChecktvRemindAlways;

    public DailyTraningRemindRuleDialog(Context context) {
        super(context);
    }

    private ValueAnimator animator;

    private List<String> remindTexts;

    @Override
    public void show() {
        super.show();
        animator.start();

        //设置dialog宽高为全屏。
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = defaultDisplay.getWidth();
        layoutParams.height = defaultDisplay.getHeight();
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //移除所有计数的监听器
        if (null != animator) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);//设置不能取消显示

        setContentView(R.layout.dialog_daily_traning_remindrule);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        String[] array = getContext().getResources().getStringArray(R.array.remind_rules);
        if (null == array || array.length == 0) {
            return;
        }
        // Arrays.asList returns a list backed by the array, so the reverse works in place.
        // Afterwards step 5 reads index 4, which holds the array's first string, and step 1 reads
        // the array's last string.
        remindTexts = Arrays.asList(array);
        //arr 逆序
        Collections.reverse(remindTexts);

        mChecktvRemindAlways.setVisibility(View.GONE);
        mChecktvRemindAlways.setOnClickListener(new RemindAlwaysClickListener(this));

        // Runs for ten seconds over the values 5 down to 0, after a half-second delay; each update
        // goes to DailyRemindAnimatorListener.
        animator = ValueAnimator.ofInt(5, 0);
        animator.setStartDelay(500);
        animator.setDuration(Math.round(10000));
        animator.addUpdateListener(new DailyRemindAnimatorListener(this));

        showRemindStep(5);
    }

    /**
     * 根据倒计时的数字来显示相关的内容
     */
    final void showRemindStep(int step) {
        if (0 == step) {
            // 时间到了，dismiss 一下。
            dismiss();
        } else {
            switch (step) {
                case 2:
                    // Nothing hides this view again, so once step 2 shows it, it stays visible
                    // through step 1.
                    mChecktvRemindAlways.setVisibility(View.VISIBLE);
                    break;
            }
            mTvRemindruleTop.setText(String.valueOf(step));
            mTvRemindruleBottom.setText(remindTexts.get(step - 1));
        }
    }

}
