/*
 * Shows the signed-in user's profile and lets them edit it. loadUserInfo copies nickname and
 * gender from the global user info into working fields. updateSubmitButton compares those fields
 * with the stored values to show or hide the submit button, and submit starts a
 * UserInfoSubmitTask. The same screen opens login, the avatar view, password change and a confirm
 * dialog for logout. ButterKnife binding in onCreate must come before initViews, which reads the
 * bound views.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.ui.widget.UserIcon;
import com.tellenix.util.StringUtils;
import com.tellenix.util.ToastUtil;
import com.tellenix.video.cache.NetworkHelper;

import java.lang.reflect.Field;

public class UserInfoActivity extends BaseActivity {

    @Bind(R.id.toolbar_userinfo) Toolbar mToolbarUserinfo;                  //标题栏
    @Bind(R.id.ll_main) LinearLayout mLlMain;
    @Bind(R.id.rl_user_icon) RelativeLayout mRlUserIcon;                    //用户头像
    @Bind(R.id.tv_account) TextView mTvAccount;                             //账号
    @Bind(R.id.rl_account) RelativeLayout mRlAccount;                       //用户账户
    @Bind(R.id.tv_user_name) TextView mTvUserName;                          //用户昵称
    @Bind(R.id.rl_nickname) RelativeLayout mRlNickname;                     //用户名称
    @Bind(R.id.tv_gender) TextView mTvGender;                               //性别
    @Bind(R.id.rl_gender) RelativeLayout mRlGender;                         //用户性别
    @Bind(R.id.rl_update_password) RelativeLayout mRlUpdatePassword;        //修改密码
    @Bind(R.id.user_icon) UserIcon mUserIcon;                               //用户头像
    @Bind(R.id.scrollview) ScrollView mScrollView;                          //滚动条
    @Bind(R.id.btn_submit) Button mBtnSubmit;                               //提交修改
    /**
     * Working copy of the nickname, compared with the stored one by updateSubmitButton.
     */
    String nickname;                        //用户昵称
    /**
     * Working copy of the gender index, also used as the preselected item of the gender dialog.
     */
    int gender;                             //用户性别
    @Bind(R.id.loginOutLayout) RelativeLayout mLoginOutLayout;

    /**
     * Accepts any Context; the custom transition is applied only when that context is an Activity.
     */
    public static void launch(Context activity) {
        Intent startActivity = new Intent(activity, UserInfoActivity.class);
        activity.startActivity(startActivity);
        if (activity instanceof Activity) {
            ((Activity) activity).overridePendingTransition(R.anim.pay_popup_enter,
                    R.anim.pay_popup_exit);
        }
    }

    /** 初始化视图 */
    private void initViews() {

        mToolbarUserinfo.setTitle(StringUtils.colorText("个人信息", Color.BLACK));
        setSupportActionBar(mToolbarUserinfo);
        mToolbarUserinfo.setNavigationOnClickListener(new UserInfoCloseListener(this));

        // When nobody is logged in, the logout row is hidden but still takes up its space.
        if (EverStarApplication.userInfo.hasLogin()) {
            mLoginOutLayout.setVisibility(View.VISIBLE);
        } else {
            mLoginOutLayout.setVisibility(View.INVISIBLE);
        }

        mUserIcon.setActivity(this);

        loadUserInfo();//获取用户的信息
    }

    /** 加载数据 */
    final void loadUserInfo() {
        UserInfo userInfo = EverStarApplication.userInfo;
        nickname = userInfo.getNickName();
        gender = userInfo.getIntGender();
        mTvAccount.setText(userInfo.getPhoneNum());
        mTvGender.setText(userInfo.getGender().getLabel());
        // A null or empty nickname shows a placeholder prompt instead of blank text.
        mTvUserName.setText(TextUtils.isEmpty(userInfo.getNickName()) ? "请添加" : userInfo.getNickName());
    }

    /** 显示昵称输入框 */
    private void showNicknameDialog() {
        EditText editText = new EditText(this);
        editText.setSingleLine();
        Field f = null;
        // Reflection on a private TextView field sets the cursor drawable; any failure is
        // swallowed and the default cursor stays.
        try {
            f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, R.drawable.boshi_cursor);
        } catch (Exception e) {
        }
        editText.setText(nickname);
        // Input is capped at 20 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                getResources().getDrawable(R.drawable.input_line));
        editText.setCompoundDrawablePadding(10);

        // The positive button gets a null listener here, and its real handler is attached directly
        // to the button after show(). This lets the handler decide whether the dialog closes.
        android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this).setTitle("修改昵称")
                .setView(editText, 80, 10, 80, 10).setMessage("请输入新的昵称：")
                .setPositiveButton("修改", null)
                .setNegativeButton(R.string.cancel, new DialogDismissListener(this))
                .show();
        // getButton returns the buttons only after the dialog is shown, which is why the colours
        // and the save listener come after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                getResources().getColor(R.color.loginIcon));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.userInfo));
        Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setOnClickListener(new UserNameSaveListener(this,editText,dialog));
    }

    /** 提交修改 */
    private void submitChanges() {
        new UserInfoSubmitTask(this).execute();
    }

    /**
     * 更新提交按钮<p/>
     * 当昵称与性别均未修改时,不显示提交按钮
     * */
    final void updateSubmitButton() {
        UserInfo userInfo = EverStarApplication.userInfo;
        // Submit stays hidden while both copies equal the stored values; changing gender 0 to 1
        // and back to 0 hides it again.
        if (gender == userInfo.getIntGender()
                && TextUtils.equals(nickname, userInfo.getNickName())) {
            mBtnSubmit.setVisibility(View.GONE);
        } else {
            mBtnSubmit.setVisibility(View.VISIBLE);
        }
    }

    public void onStart2() {
        // Items are indexed 0 and 1, so the stored gender index preselects the matching entry.
        new AlertDialog.Builder(this).setTitle("性别")
                .setSingleChoiceItems(new CharSequence[]{"女", "男"}, gender,  new GenderSelectListener(this))
                .show();
    }

    public void confirmLogout() {
        final UserInfo userInfo = EverStarApplication.userInfo;
        // A logged-out user is sent to login instead of seeing the logout prompt.
        if (!userInfo.hasLogin()) {
            startActivity(new Intent(this, Login2Activity.class));
            return;
        }
        // Without a network, only a toast is shown and no dialog opens.
        if (!NetworkHelper.isNetworkAvailable(this)) {
            ToastUtil.show("请设置网络连接，保证网络畅通", Toast.LENGTH_SHORT);
            return;
        }
        AlertDialogHelper.showConfirmDialog(this, 0, "退出提示", "退出之前会同步个人记录到瀚宇云端，您确定要退出登录吗？",
                "确认退出", "取消", logoutAction);
    }
    /**
     * Built with this activity when the instance is created, and run by the confirm dialog when
     * the user confirms.
     */
    Runnable logoutAction=new UserInfoSyncRunnable(this);

    //设置滑动关闭效果的代码
    @Override
    public void finish() {

        super.finish();
        // Runs after super.finish, so the exit uses no enter animation and slides out to the
        // right.
        overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        // Binding must come before initViews, which reads the bound fields.
        ButterKnife.bind(this);
        initViews();//初始化控件
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The null check covers a destroy before the view was bound; removeListener detaches the
        // avatar view's listener.
        if (mUserIcon != null) {
            mUserIcon.removeListener();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every result is forwarded to the avatar view before the default handling.
        mUserIcon.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {

        super.onResume();
        // This only shows the logout row and never hides it. It reads login state from
        // UserInfo.getInstance(), not the application field.
        if (UserInfo.getInstance().hasLogin()) {
            mLoginOutLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_user_icon, R.id.rl_account, R.id.rl_nickname, R.id.rl_gender, R.id.rl_update_password, R.id.btn_submit, R.id.loginOutLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_user_icon:
                // A tap anywhere on the avatar row is passed on as a click on the avatar view.
                mUserIcon.performClick();
                break;
            case R.id.rl_account:
                // The account row has no action.
                break;
            case R.id.rl_nickname:
                showNicknameDialog();
                break;
            case R.id.rl_gender:
                onStart2();
                break;
            case R.id.rl_update_password:
                //修改密码
                Register2Activity.start(this, false);
                break;
            case R.id.btn_submit:
                submitChanges();
                break;
            case R.id.loginOutLayout:
                confirmLogout();
                break;

        }
    }
}
