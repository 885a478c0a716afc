/*
 * Runs one form for both registering and resetting a password, chosen by the isRegister extra read
 * in onCreate. onCreate binds the views, reads that flag, adapts the form to it and then registers
 * an SMSSDK event handler, which onDestroy removes again. The register button checks the typed
 * fields in order and submits the verification code through SMSSDK. resetPassword later sends the
 * stored phone and password to RegisterTask, so it depends on the fields filled by that click. The
 * two verification buttons request either an SMS code with a countdown or a voice code limited to
 * once per 30 seconds, and focus changes clear a field's error.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.SMSSDK;

import com.tellenix.bean.doorbell.Broswer2DoorBell;
import com.tellenix.global.UserInfo;
import com.tellenix.update.RegisterTask;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.tools.CountdownButtonHelper;
import com.tellenix.ui.activity.base.BaseActivity;

import java.util.HashMap;

/**
 * 在该页面完成注册或者重置密码
 *
 */

public class Register2Activity extends BaseActivity implements View.OnFocusChangeListener {
    /**
     * Defaults to true, and stays true when the starting intent is missing or lacks the extra.
     */
    boolean isRegister = true;                                                // 是注册还是重置密码

    @Bind(R.id.til_register_user)
    TextInputLayout mTilRegisterUser;
    @Bind(R.id.acet_register_user)
    AppCompatEditText mAcetRegisterUser;
    @Bind(R.id.til_register_identify)
    TextInputLayout mTilRegisterIdentify;
    @Bind(R.id.acet_register_identify)
    AppCompatEditText mAcetRegisterIdentify;
    @Bind(R.id.til_register_pwd)
    TextInputLayout mTilRegisterPwd;
    @Bind(R.id.acet_register_pwd)
    AppCompatEditText mAcetRegisterPwd;
    @Bind(R.id.til_register_pwd_verification)
    TextInputLayout mTilRegisterPwdVerification;
    @Bind(R.id.acet_register_pwd_verification)
    AppCompatEditText mAcetRegisterPwdVerification;
    @Bind(R.id.register_btn)
    Button mRegisterBtn;
    @Bind(R.id.identify)
    Button mIdentify;
    @Bind(R.id.agree_protocol)
    RelativeLayout mAgreeProtocol;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * phone, password, confirmPassword and identifyCode are copied from the form on each register
     * click and read again by resetPassword.
     */
    String phone;                                                    // 手机号
    String password;
    String confirmPassword;                                          // 输入的确认密码
    String identifyCode;                                             // 验证码
    HashMap<String, String> paramMap;
    String pendingValue;
    static String sEmptyValue = "";
    CountdownButtonHelper countDownHelper;
    /**
     * Multiplied by 20 when a countdown starts, giving 60.
     */
    private static final int DEFAULT_COUNTDOWN = 3;
    /**
     * Set only after the SMSSDK handler is registered, so onDestroy unregisters only when a
     * handler was added.
     */
    private boolean smsSdkRegistered;
    /**
     * Time of the last voice-code request in milliseconds; starting at 0 lets the first request
     * pass the 30-second check.
     */
    private long lastVoiceSendTime;

    Handler handler = new Register2Handler(this);

    /**
     * Opens this screen for a result with request code 1; pass true for registration and false for
     * password reset.
     */
    public static void start(Activity activity, boolean isRegister) {
        Intent intent = new Intent(activity, Register2Activity.class);
        intent.putExtra("isRegister", isRegister);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * 清除错误显示
     */
    private void clearError(TextInputLayout textInputLayout) {
        // When the layout holds exactly two children, the second is hidden along with the error
        // and showError makes it visible again; with any other child count the children are left
        // as they are.
        textInputLayout.setError(null);
        if (textInputLayout.getChildCount() == 2)
            textInputLayout.getChildAt(1).setVisibility(View.GONE);
    }

    /**
     * 显示错误提示
     */
    private void showError(TextInputLayout textInputLayout, String error) {
        if (textInputLayout.getChildCount() == 2)
            textInputLayout.getChildAt(1).setVisibility(View.VISIBLE);       // 显示提示文字
        textInputLayout.setError(error);
    }

    /**
     * setupToolbar runs first because reset mode then overwrites the toolbar title. The stored
     * phone number is prefilled only if it passes the phone-number check.
     */
    private void setupForm() {
        setupToolbar();
        mAcetRegisterUser.requestFocus();
        if (!isRegister) {
            mRegisterBtn.setText("修改密码");
            mToolbar.setTitle("修改密码");
            if (CollectionUtils.isPhoneNumber(UserInfo.getInstance().getPhoneNum())) {
                mAcetRegisterUser.setText(UserInfo.getInstance().getPhoneNum());
            }
            mAgreeProtocol.setVisibility(View.GONE);
        }
        // 设置edittext清除显示错误
        mAcetRegisterIdentify.setOnFocusChangeListener(this);
        mAcetRegisterPwd.setOnFocusChangeListener(this);
        mAcetRegisterPwdVerification.setOnFocusChangeListener(this);
        mAcetRegisterUser.setOnFocusChangeListener(this);
    }

    private void setupToolbar() {
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setTitle(R.string.activity_register);
        setSupportActionBar(mToolbar);
        // 设置返回导航
        mToolbar.setNavigationIcon(R.drawable.ic_back_onright);
        mToolbar.setNavigationOnClickListener(new Register2BackClickListener(this));
        mToolbar.setNavigationContentDescription("返回");
    }

    private void readRegisterFlag() {
        Intent intent = getIntent();
        if (intent != null)
            isRegister = intent.getBooleanExtra("isRegister", true);
    }

    private void initSmsSdk() {
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        SMSSDK.registerEventHandler(new Register2SmsEventHandler(this));
        smsSdkRegistered = true;
    }

    /**
     * 注册
     */
    final void resetPassword() {
        // Parameters travel as one '#'-joined string of phone, MD5 of the password and device id,
        // so the password is passed only in its hashed form.
        String params = phone + "#" + UserInfo.Md5(password) + "#" + UserInfo.getInstance().initTmDeviceId();
        new RegisterTask(new Register2RegisterCallback(this)).execute(params);
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The window token comes from whichever view currently holds focus.
        IBinder binder = getCurrentFocus().getWindowToken();
        if (binder != null)
            imm.hideSoftInputFromWindow(binder, 0); // 强制隐藏键盘
    }


    @OnClick({R.id.register_btn, R.id.identify, R.id.readBtn, R.id.voiceIdentify})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.register_btn) {
            hideKeyboard();
            phone = mAcetRegisterUser.getText().toString().trim();
            password = mAcetRegisterPwd.getText().toString().trim();
            confirmPassword = mAcetRegisterPwdVerification.getText().toString().trim();
            identifyCode = mAcetRegisterIdentify.getText().toString().trim();
            // Checks run in form order and stop at the first failure, so only one error shows at a
            // time.
            if (!CollectionUtils.isPhoneNumber(phone)) {
                showError(mTilRegisterUser, getString(R.string.input_phone));
                return;
            }
            if (TextUtils.isEmpty(identifyCode)) {
                showError(mTilRegisterIdentify, getString(R.string.input_verifyCode));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showError(mTilRegisterPwd, getString(R.string.input_pwd));
                return;
            }
            // Length is checked after trimming and the range is inclusive: 6 to 20 characters
            // pass, so '  abc123 ' counts as 6.
            if (password.length() < 6 || password.length() > 20) {
                showError(mTilRegisterPwd, getString(R.string.input_pwd_length));
                return;
            }
            if (TextUtils.isEmpty(confirmPassword)) {
                showError(mTilRegisterPwdVerification, getString(R.string.input_confirm_pwd));
                return;
            }
            if (!confirmPassword.equals(password)) {
                showError(mTilRegisterPwdVerification, getString(R.string.input_confirm_pwd_not_same));
                return;
            }
            // Resets the countdown started by the last code request before the code is submitted.
            if (countDownHelper != null)
                countDownHelper.resetCountdown();
            // The outcome is not returned here; SMSSDK reports it to the event handler registered
            // in initSmsSdk.
            SMSSDK.submitVerificationCode("86", phone, identifyCode);
        } else if (i == R.id.identify) {
            clickPhoneVerification();
        } else if (i == R.id.readBtn){
            // 跳转用户协议界面
            Browser2Activity.start(this, new Broswer2DoorBell("注册", "file:///android_asset/service.html"));
        }

        // 语音验证码
        else if (i == R.id.voiceIdentify) {
            clickVoiceVerification();
        }

    }

    void clickVoiceVerification(){
        hideKeyboard();


        // Counts whole seconds since the last voice request: clicking 12 s after one gives 12 <
        // 30, so the fail tip is shown and nothing is sent.
        if((System.currentTimeMillis() - lastVoiceSendTime) / 1000 < 30){
            showError(mTilRegisterIdentify, getString(R.string.voice_verification_failtip));
            return;
        }

        // The phone is read untrimmed for the check and trimmed only when it is sent.
        phone = mAcetRegisterUser.getText().toString();
        if (CollectionUtils.isPhoneNumber(phone)) {
            LogUtil2.log("verification phone ==>>", phone);
            SMSSDK.getVoiceVerifyCode("86", phone.trim());
            // The timestamp is updated only after a request is actually sent, so an invalid number
            // does not start the 30-second wait.
            lastVoiceSendTime = System.currentTimeMillis();
            showError(mTilRegisterIdentify, getString(R.string.hint_voice_verification));
        } else {
            showError(mTilRegisterUser, getString(R.string.input_phone));
        }
    }

    void clickPhoneVerification(){
        phone = mAcetRegisterUser.getText().toString();
        if (CollectionUtils.isPhoneNumber(phone)) { // 校验
            SMSSDK.getVerificationCode("86", phone.trim());
            // A new helper is built for each request with 60 and 1 as its counts; the register
            // click resets the most recent one.
            countDownHelper = new CountdownButtonHelper(mIdentify, getString(R.string.get_verification_6), DEFAULT_COUNTDOWN * 20, 1);
            countDownHelper.startCountdown();
        } else {
            showError(mTilRegisterUser, getString(R.string.input_phone));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_register);
        ButterKnife.bind(this);
        readRegisterFlag();   // 读取是注册还是重置密码标记
        setupForm();
        initSmsSdk();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsSdkRegistered) {
            SMSSDK.unregisterAllEventHandler();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is not read, so the field's error is cleared both when it gains focus and when
        // it loses it.
        int i = view.getId();
        if (i == R.id.acet_register_user) {
            clearError(mTilRegisterUser);
        } else if (i == R.id.acet_register_identify) {
            clearError(mTilRegisterIdentify);
        } else if (i == R.id.acet_register_pwd) {
            clearError(mTilRegisterPwd);
        } else if (i == R.id.acet_register_pwd_verification) {
            clearError(mTilRegisterPwdVerification);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //  当点击除了输入文本框和软键盘以外的区域时就会隐藏输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Touches that no child view consumed reach here; the keyboard is hidden and the result of
        // hiding it is returned as the handled flag.
        return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); // 强制隐藏键盘
    }

}
