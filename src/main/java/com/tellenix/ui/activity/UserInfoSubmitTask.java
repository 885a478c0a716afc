/*
 * Saves the gender and nickname edited in UserInfoActivity to the server. onPreExecute shows a
 * progress dialog, doInBackground posts a form through CacheManager and reduces the reply to a
 * Boolean with Code.isSuccess, and onPostExecute closes the dialog and acts on the result. On
 * success the global userInfo is updated and stored and the activity finishes; otherwise a failure
 * toast is shown.
 */
package com.tellenix.ui.activity;

import android.os.AsyncTask;

import com.tellenix.bean.Code;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.CacheManager;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.util.tools.LoadingDialogHelper;

import okhttp3.FormBody;

public class UserInfoSubmitTask extends AsyncTask<String, Void, Boolean> {
    final UserInfoActivity activity;
    /**
     * Created in onPreExecute and dismissed in handleSubmitResult; the null check there covers the
     * case where no dialog was created.
     */
    LoadingDialogHelper progressDialog;

    public UserInfoSubmitTask(final UserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Yields true or false from the server's code, or null if building or posting the form throws.
     */
    protected Boolean submitUserInfo(final String... array) {
        final String modifyInfoUrl = ApiUrls.modifyInfoUrl();
        Boolean value = null;
        try {
            final FormBody.Builder referer = new FormBody.Builder();
            // Gender is sent as the text of its integer code, so 1 is sent as "1", and name
            // carries the activity's current nickname.
            referer.add("username", EverStarApplication.userInfo.getPhoneNum()).add("phoneId", EverStarApplication.userInfo.initTmDeviceId()).add("gender", "" + this.activity.gender).add("name", this.activity.nickname);
            final CacheManager cacheManager = CacheManager.getInstance(this.activity.getApplicationContext());
            final String response = cacheManager.post(modifyInfoUrl, referer);
            LogUtil2.logMessage(UserInfoActivity.class, response);
            value = Code.isSuccess(response);
        } catch (Exception ex) {
            LogUtil2.logError(UserInfoActivity.class, ex);
        }
        return value;
    }

    protected void handleSubmitResult(final Boolean b) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null result (exception) and false (rejected) take the same failure path.
        if (b == null || !b) {
            ToastUtil.show("修改失败，请稍候再试", 0);
            // The global userInfo is changed only in the success branch, so after a failure it
            // still holds the earlier values.
            this.activity.loadUserInfo();
            this.activity.updateSubmitButton();
        } else {
            // The local record is updated only after the server accepts the change; the setters
            // return the object, which allows the chained calls.
            EverStarApplication.userInfo.setGender(this.activity.gender).setNickName(this.activity.nickname).updateUserInfo(EverStarApplication.userInfo, this.activity.getBaseContext());
            this.activity.finish();
        }
    }

    @Override
    protected Boolean doInBackground(final String... array) {
        return submitUserInfo(array);
    }

    @Override
    protected void onPostExecute(final Boolean b) {
        handleSubmitResult(b);
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground, so the dialog is visible during the whole
        // request.
        progressDialog = new LoadingDialogHelper(this.activity.activity);
        progressDialog.showProgress("正在修改...");
    }
}
