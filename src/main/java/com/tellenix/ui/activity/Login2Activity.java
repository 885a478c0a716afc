/*
 * Logs in with a phone number and password. onCreate prefills a valid stored phone. The login
 * button runs attemptLogin, which validates the input, records the credentials in params and
 * starts a LoginTask. That task's Login2Callback reports back through downloadUserData or the
 * failure dialogs. Accounts that logged in successfully are kept in the login_accounts preferences
 * and listed by showAccountPicker. The register and reset pages come back through
 * onActivityResult.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.global.UserInfo;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.view.MetaballView;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.update.LoginParams;
import com.tellenix.update.LoginTask;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 手机号 + 密码登录
 */
public class Login2Activity extends BaseActivity {
    public static final String TAG = Login2Activity.class.getSimpleName();
    /**
     * The preferences use the phone number as key and the password as value, so a repeated login
     * with the same phone overwrites its one entry.
     */
    private static final String ACCOUNTS = "login_accounts";                 // 登录成功过的账号
    private static final int REQUEST_REGISTER = 1;                            // Register2Activity.start 使用的请求码

    @Bind(R.id.iv_login_close)
    ImageView mCloseIv;
    @Bind(R.id.acet_login_user)
    AppCompatEditText mUserNameAcet;
    @Bind(R.id.iv_login_accounts)
    ImageView mAccountsIv;
    @Bind(R.id.acet_login_pwd)
    AppCompatEditText mPasswordAcet;
    @Bind(R.id.btn_login)
    Button mLoginBtn;
    @Bind(R.id.mv_login_loading)
    MetaballView mLoading;

    /**
     * attemptLogin fills both keys before the task starts, and downloadUserData reads them back
     * after success.
     */
    final Map<String, String> params = new HashMap<String, String>();          // 解绑手机用：username、password

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, Login2Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        ButterKnife.bind(this);
        mCloseIv.setOnClickListener(new Login2CloseListener(this));
        mAccountsIv.setOnClickListener(new Login2LoginClickListener(this));
        mUserNameAcet.setOnKeyListener(new Login2EnterKeyListener(this));
        String phone = UserInfo.getInstance().getPhoneNum();
        // The field is prefilled only when the stored number passes the phone check, and focus
        // then moves to the password.
        if (CollectionUtils.isPhoneNumber(phone)) {
            mUserNameAcet.setText(phone);
            mPasswordAcet.requestFocus();
        }
        // The page starts with the spinner hidden and the login button enabled.
        hideLoadingState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding runs after super.onDestroy. From here on the bound fields are null.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_login, R.id.tv_login_register, R.id.tv_login_forget_pwd})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            attemptLogin();
        } else if (id == R.id.tv_login_register) {
            Register2Activity.start(this, true);
        } else if (id == R.id.tv_login_forget_pwd) {
            Register2Activity.start(this, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and pages that did not return RESULT_OK, are ignored.
        if (requestCode != REQUEST_REGISTER || resultCode != RESULT_OK) {
            return;
        }
        // 注册或改密码成功后带回手机号和密码时直接登录
        if (data != null && data.hasExtra("phone")) {
            mUserNameAcet.setText(data.getStringExtra("phone"));
            mPasswordAcet.setText(data.getStringExtra("password"));
            attemptLogin();
        } else if (UserInfo.getInstance().hasLogin()) {
            finish();
        }
    }

    void attemptLogin() {
        // Both fields are trimmed, so a password made only of spaces counts as empty.
        String phone = mUserNameAcet.getText().toString().trim();
        String password = mPasswordAcet.getText().toString().trim();
        // The phone is checked before the password. Each failure re-enables the button, sets an
        // error on the bad field and focuses it.
        if (!CollectionUtils.isPhoneNumber(phone)) {
            hideLoadingState();
            mUserNameAcet.setError("请输入正确的手机号");
            mUserNameAcet.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            hideLoadingState();
            mPasswordAcet.setError("请输入密码");
            mPasswordAcet.requestFocus();
            return;
        }
        hideKeyboard();
        params.put("username", phone);
        params.put("password", password);
        showLoadingState();
        // The task receives the MD5 of the password and a device id, while params keeps the text
        // as typed.
        LoginParams loginParams = new LoginParams(phone, UserInfo.Md5(password), UserInfo.getInstance().initTmDeviceId());
        new LoginTask(getApplicationContext(), loginParams, new Login2Callback(this)).execute();
    }

    void showAccountPicker() {
        List<Pair<CharSequence, CharSequence>> accounts = new ArrayList<Pair<CharSequence, CharSequence>>();
        // The TreeMap sorts the saved accounts by phone, so the list order is stable. Each value
        // is turned into a string.
        Map<String, ?> saved = new TreeMap<String, Object>(getSharedPreferences(ACCOUNTS, MODE_PRIVATE).getAll());
        for (Map.Entry<String, ?> entry : saved.entrySet()) {
            accounts.add(new Pair<CharSequence, CharSequence>(entry.getKey(), String.valueOf(entry.getValue())));
        }
        if (accounts.isEmpty()) {
            ToastUtil.show("还没有登录过的账号");
            return;
        }
        // names is built in the same order as accounts, so the index the dialog reports selects
        // the matching pair.
        CharSequence[] names = new CharSequence[accounts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = accounts.get(i).first;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.login2_pick_account)
                .setItems(names, new AccountPickListener(this, accounts))
                .show();
    }

    void hideKeyboard() {
        View focus = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    void showLoadingState() {
        mLoading.setVisibility(View.VISIBLE);
        mLoginBtn.setEnabled(false);
    }

    void hideLoadingState() {
        mLoading.setVisibility(View.GONE);
        mLoginBtn.setEnabled(true);
    }

    void showUnbindDialog() {
        showLoginFailedDialog("密码错误，或该账号已绑定其他手机。如已更换手机，可解除绑定后重新登录。", "解除绑定",
                new UnbindPhoneTaskStarter(this));
    }

    void showUserNotFoundDialog() {
        showLoginFailedDialog("该用户名不存在，请先注册", "注册", new GoToRegisterRunnable(this));
    }

    private void showLoginFailedDialog(String message, String positive, Runnable action) {
        hideLoadingState();
        // The loading state is cleared even when the page is finishing, but no dialog is shown
        // then.
        if (isFinishing()) {
            return;
        }
        AlertDialogHelper.show(this, "登录失败", message, positive, "取消", action);
    }

    // 登录成功：记住账号，下载收藏、错题和笔记后关闭页面
    void downloadUserData() {
        hideLoadingState();
        SharedPreferences.Editor editor = getSharedPreferences(ACCOUNTS, MODE_PRIVATE).edit();
        // Stores the phone and password that attemptLogin put in params. apply writes them
        // asynchronously.
        editor.putString(params.get("username"), params.get("password")).apply();
        new ClearLoginCacheTask(this, this, "正在同步数据...").execute();
    }
}
