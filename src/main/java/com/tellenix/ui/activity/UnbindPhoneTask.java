/*
 * Asks the server to unbind the account from its phone and reports the outcome in a dialog.
 * onPreExecute shows the login screen's loading state on the UI thread, and doInBackground hands
 * the params map to unbindPhone on a worker thread. onPostExecute then passes the integer result
 * to showUnbindResult, which picks a dialog and clears the loading state.
 */
package com.tellenix.ui.activity;

import android.os.AsyncTask;
import android.os.Looper;

import com.tellenix.bean.Code;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.view.MetaballView;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.tools.PasswordEncryptor;

import java.util.Map;

class UnbindPhoneTask extends AsyncTask<Map, Integer, Integer> {

    final Login2Activity login2Activity;

    UnbindPhoneTask(Login2Activity login2Activity) {
        this.login2Activity = login2Activity;
    }

    /**
     * Reads username and password from the first map; String.valueOf turns a missing password into
     * the text null before hashing. Returns -1 when there is no response, the server code when the
     * JSON parses, and 0 when parsing throws.
     */
    protected Integer unbindPhone(Map... params) {
        int result = 0;
        PasswordEncryptor passwordEncryptor = new PasswordEncryptor();

        // The password goes through UserInfo.Md5 and then PasswordEncryptor before it is placed in
        // the request path.
        String urlVal = "http://www.app-host.example/user/"
                + params[0].get("username") + "/"
                + passwordEncryptor.encrypt(UserInfo.Md5(String.valueOf(params[0].get("password"))))
                + "/unbind.do";
        // Requested with the NetOnly policy; a null return is treated as a failed request.
        String json = CacheManager.getInstance(login2Activity.getApplicationContext()).getString(CachePolicy.NetOnly, urlVal);
        Looper.prepare();
        if (json == null) {//网络请求失败
            result = -1;
        } else {
            try {
                Code code = new Code();
                code = Code.jsonToObject(json);
                result = code.getCode();
            } catch (Exception e) {
                LogUtil2.logException(UnbindPhoneTask.class, e);
            }
        }
        return result;
    }

    protected void showUnbindResult(Integer result) {
        super.onPostExecute(result);
        // Only code 1 offers a follow-up that logs in again through RefreshAfterUnbindRunnable;
        // code 11 offers ChangePasswordRunnable instead.
        if (result == 1) {
            AlertDialogHelper.show( //此处点击确定后自动重新登录
                    login2Activity,
                    "",
                    "手机解绑定成功！解绑次数有限，请不要频繁更换手机。",
                    "马上登录",
                    "确定",
                    new RefreshAfterUnbindRunnable(this)
            );
        } else if (result == 2) {
            AlertDialogHelper.show(
                    login2Activity,
                    "",
                    "网络超时，请连接网络",
                    "确定",
                    "",
                    null
            );

        } else if (result == 10) {
            AlertDialogHelper.show(
                    login2Activity,
                    "",
                    "该用户名不存在，请重新注册",
                    "确定",
                    "",
                    null
            );
        } else if (result == 11) {
            AlertDialogHelper.show(login2Activity.activity,
                    "",
                    "密码错误",
                    "修改密码",
                    "确定",
                    new ChangePasswordRunnable(this)
            );
        } else if (result == 12) {
            AlertDialogHelper.show(
                    login2Activity,
                    "",
                    "手机解绑定次数已用完",
                    "确定",
                    "",
                    null
            );

        } else {
            // Any other value lands here, including -1 for no response and 0 for an unparsable
            // reply. For example, a null json gives -1 and this generic failure dialog.
            AlertDialogHelper.show(
                    login2Activity,
                    "",
                    "手机解绑定失败",
                    "确定",
                    "",
                    null
            );
        }

        MetaballView mLoading = login2Activity.mLoading;
        // Runs after every branch, so the loading state shown in onPreExecute is always cleared.
        login2Activity.hideLoadingState();
    }

    @Override
    protected Integer doInBackground(Map... params) {
        return unbindPhone(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        showUnbindResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        //显示进度对话框
        login2Activity.showLoadingState();
    }
}
