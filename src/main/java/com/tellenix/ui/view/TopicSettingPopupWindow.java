/*
 * Full-screen popup with a fullscreen switch, a night-mode switch and four rows that report to a
 * ViewStateCallback. The constructor inflates the layout, binds its views through ButterKnife and
 * shows the third row only when subjective is true. showWithState seeds both switches silently;
 * after that a switch change, made directly or by tapping row one or two, reaches
 * onCheckedChanged, which reports the new state and dismisses. Rows three and four call their
 * callback and dismiss, while the outer layout only dismisses.
 */
package com.tellenix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.SANJIGGYINGYANGSHI.R;

public class TopicSettingPopupWindow extends PopupWindow implements View.OnTouchListener, CompoundButton.OnCheckedChangeListener {
    /**
     * 第一行
     */
    @Bind(R.id.ll_line1)
    LinearLayout mLlLine1;
    /**
     * 全屏开关
     */
    @Bind(R.id.switch_fullscreen)
    SwitchCompat mSwitchFullscreen;
    /**
     * 第二行
     */
    @Bind(R.id.ll_line2)
    LinearLayout mLlLine2;
    /**
     * 晚间模式开关
     */
    @Bind(R.id.switch_night_mode)
    SwitchCompat mSwitchNightMode;

    /**
     * 第三行
     */
    @Bind(R.id.ll_line3)
    LinearLayout mLlLine3;

    /**
     * 第四行
     */
    @Bind(R.id.ll_line4)
    LinearLayout mLlLine4;
    @Bind(R.id.relativeLayout)
    RelativeLayout mRelativeLayout;
    View rootView;
    /**
     * Called on every report path without a null check, so the constructor needs a non-null
     * listener.
     */
    private ViewStateCallback settingListener;

    @SuppressLint("InflateParams")
    public TopicSettingPopupWindow(Context context, boolean subjective, ViewStateCallback listener) {
        super(context);
        // Inflated without a parent, so the root's own layout_ attributes are not applied; the
        // popup sets its MATCH_PARENT size below.
        rootView = View.inflate(context, R.layout.view_exercise_setting_popup, null);
        // Must run before the bound fields are used, as on the next lines.
        ButterKnife.bind(this, rootView);

        settingListener=listener;
        mLlLine3.setVisibility(subjective?View.VISIBLE:View.GONE);

        setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        setBackgroundDrawable(null);
        rootView.setOnTouchListener(this);
        setClippingEnabled(true);
    }

    public void showWithState(View parent, boolean isFullscreen, boolean isNightMode){
        // Listeners are detached first so seeding the states neither reports to settingListener
        // nor dismisses the popup.
        mSwitchFullscreen.setOnCheckedChangeListener(null);
        mSwitchNightMode.setOnCheckedChangeListener(null);

        mSwitchNightMode.setChecked(isNightMode);
        mSwitchFullscreen.setChecked(isFullscreen);

        mSwitchFullscreen.setOnCheckedChangeListener(this);
        mSwitchNightMode.setOnCheckedChangeListener(this);

        showAsDropDown(parent);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_fullscreen:
                settingListener.onOpenChanged(isChecked);
                dismiss();
                break;
            case R.id.switch_night_mode:
                settingListener.onCloseChanged(isChecked);
                dismiss();
                break;
        }
    }

    @OnClick({R.id.switch_fullscreen, R.id.ll_line1,
            R.id.switch_night_mode, R.id.ll_line2, R.id.ll_line3,R.id.ll_line4,R.id.relativeLayout})
    public void onClick(View view) {
        // The two switches match no case: they toggle themselves and onCheckedChanged handles the
        // change.
        switch (view.getId()) {
            case R.id.ll_line1:
                // Toggling here reports through onCheckedChanged only once showWithState has
                // attached the listeners.
                mSwitchFullscreen.setChecked(!mSwitchFullscreen.isChecked());
                break;
            case R.id.ll_line2:
                mSwitchNightMode.setChecked(!mSwitchNightMode.isChecked());
                break;
            case R.id.ll_line3:
                settingListener.onOpen();
                dismiss();
                break;
            case R.id.ll_line4:
                settingListener.onClose();
                dismiss();
                break;
            case R.id.relativeLayout:
                dismiss();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = rootView.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Lifting a finger above rootView's top edge, found by comparing the event's y with
            // rootView.getTop(), dismisses the popup.
            if (y < height) {
                dismiss();
            }
        }
        // Consumes every touch that reaches rootView itself; children with click listeners handle
        // their own taps first.
        return true;
    }
}
