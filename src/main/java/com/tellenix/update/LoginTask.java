/*
 * Runs a login request on a background thread, maps the server's plain-text reply to a
 * LoginResult, updates the shared application UserInfo and posts sticky login events, then reports
 * the outcome to a listener on the UI thread. onPreExecute calls onLoginStart, doInBackground
 * delegates to login, and onPostExecute delegates to handleLoginResult, which calls one outcome
 * callback followed always by onLoginFinished. The listener may be null, in which case only the
 * user state and events change.
 */
package com.tellenix.update;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.util.SocketClient;
import com.tellenix.util.constants.ProtocolMessage;
import com.tellenix.util.LogUtil2;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理登录任务
 */
public class LoginTask extends AsyncTask<Void, Void, LoginResult> {
    private LoginTaskListener listener;
    private LoginParams credentials;// 登录需要的参数
    private Context appContext;

    public LoginTask(Context context, LoginParams credentials, LoginTaskListener listener) {
        this.credentials = credentials;
        this.listener = listener;
        // Keeps the application context rather than the caller's, so the task holds no reference
        // to an Activity while it runs.
        this.appContext = context.getApplicationContext();
    }

    @Override
    protected LoginResult doInBackground(Void... params) {
        return login(params);
    }

    protected LoginResult login(Void... params) {
        LoginResult result = null;
        final UserInfo userInfo = EverStarApplication.userInfo;

        String message = ProtocolMessage.buildLoginMessage(credentials.getPhoneNum(), credentials.getPassword(), credentials.getTmDevice());
        // An empty or null reply is treated as a network failure below.
        String responseString = SocketClient.requestWithRetry(message, 5000, 3);
        LogUtil2.log(getClass().getSimpleName(), "result:" + responseString);

        if (TextUtils.isEmpty(responseString)) {
            result = LoginResult.NetError;
        } else {
            // Matching is exact and case-sensitive: "TRUE" stores the credentials with VIP level
            // "0", "VIP9" does the same with level "9" and also posts VipEvent.ISVIP, "NOUSER" and
            // "FALSE" clear the stored user and post Logout, and any other reply counts as
            // NetError, so result is never null.
            if (responseString.equals("TRUE")) {
                userInfo.setVIPLevel("0");
                userInfo.setPhoneNum(credentials.getPhoneNum());
                userInfo.setPassword(credentials.getPassword());
                // The device id saved is regenerated by initTmDeviceId, not taken from the
                // credentials.
                userInfo.setTmDevice(userInfo.initTmDeviceId());

                userInfo.updateUserInfo(userInfo, appContext);
                userInfo.notifyAllObserverLogin(); // 通知观察者

                result = LoginResult.Success;

                // Posted sticky so subscribers that register after the login still receive the
                // latest LoginEvent.
                EventBus.getDefault().postSticky(LoginEvent.Login);


            } else if (responseString.equals("VIP9")) {

                userInfo.setVIPLevel("9");
                userInfo.setPhoneNum(credentials.getPhoneNum());
                userInfo.setPassword(credentials.getPassword());
                userInfo.setTmDevice(userInfo.initTmDeviceId());

                userInfo.updateUserInfo(userInfo, appContext);

                EventBus.getDefault().postSticky(LoginEvent.Login);
                EventBus.getDefault().postSticky(VipEvent.ISVIP);

                userInfo.notifyAllObserverLogin(); // 通知观察者

                result = LoginResult.VIP;

            } else if (responseString.equals("NOUSER")) {
                userInfo.resetUserInfo(appContext);
                EventBus.getDefault().postSticky(LoginEvent.Logout);
                result = LoginResult.UserNotExists;//用户不存在
            } else if (responseString.equals("FALSE")) {
                userInfo.resetUserInfo(appContext);
                EventBus.getDefault().postSticky(LoginEvent.Logout);

                result = LoginResult.Illegal;//非法
            }else{
                result = LoginResult.NetError;//网络异常
            }
        }

        return result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (listener != null) {
            listener.onLoginStart();
        }
    }

    @Override
    protected void onPostExecute(LoginResult loginResult) {
        handleLoginResult(loginResult);
    }

    protected void handleLoginResult(LoginResult loginResult) {
        super.onPostExecute(loginResult);
        if (listener != null) {
            switch (loginResult) {
                case Success:
                    listener.onLoginSuccess();
                    break;
                case UserNotExists:
                    listener.onUserNotExists();
                    break;
                case VIP:
                    listener.onLoginSuccess();
                    // A VIP login triggers both the ordinary success callback and onVipLogin, in
                    // that order.
                    listener.onVipLogin();
                    break;
                case Illegal: //非法
                    listener.onIllegal();
                    break;
                case NetError: //网络错误
                    listener.onNetError();
                    break;
            }
        }
        //总是调用
        if (listener != null) {
            listener.onLoginFinished();
        }

    }
}
