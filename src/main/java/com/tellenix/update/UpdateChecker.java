/*
 * Checks on a background thread whether the server reports a version different from the installed
 * one, then optionally shows an update dialog and notifies an UpdateListener on the UI thread.
 * checkVersion sends the stored phone number, password and device id, strips "@@" from the reply
 * and compares it with AppInfo.getVersionName(); any difference, not only a higher version, counts
 * as HasNewVersion. In that case it makes a second request whose reply is kept in apkUrl. An empty
 * reply yields NET_ERROR.
 */
package com.tellenix.update;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.tellenix.ui.dialog.UpdateDialog;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.AppInfo;
import com.tellenix.util.SocketClient;
import com.tellenix.util.constants.ProtocolMessage;

/**
 * 用于更新的任务
 */
public class UpdateChecker extends AsyncTask<String, Integer, CheckResult> {
	private boolean promptUpdate;// 为 true 时弹出升级对话框
	private Activity activity;
	private String apkUrl;
	private UpdateListener listener;

	public UpdateChecker(boolean promptUpdate, Activity activity, UpdateListener listener) {
		this.promptUpdate = promptUpdate;
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	protected CheckResult doInBackground(String... params) {
		return checkVersion(params);
	}

	protected CheckResult checkVersion(String... params) {
		CheckResult checkResult = CheckResult.NET_ERROR;
		String message = ProtocolMessage.versionCommand + "#" + EverStarApplication.userInfo.getPhoneNum() + "#" + EverStarApplication.userInfo.getPassword() + "#" + EverStarApplication.userInfo.getTmDevice();

		String result = SocketClient.sendRequest(5000, message);

		if (!TextUtils.isEmpty(result)) {
			result = result.replace("@@", "");
			if (!AppInfo.getVersionName().equals(result)) {
				checkResult = CheckResult.HasNewVersion;
				//获取 下载的地址
				apkUrl = SocketClient.sendRequest(5000, ProtocolMessage.getMessageCommand + "#" + EverStarApplication.userInfo.getPhoneNum() + "#" + EverStarApplication.userInfo.getPassword() + "#"
						+ EverStarApplication.userInfo.getTmDevice());
			} else {
				checkResult = CheckResult.DontHaveNew;
			}
		}
		return checkResult;

	}

	public void onCheckStart() {}

	@Override
	protected void onPostExecute(CheckResult checkResult) {
		handleCheckResult(checkResult);
	}

	protected void handleCheckResult(CheckResult checkResult) {
		switch (checkResult) {
			case HasNewVersion:
				if (promptUpdate) {
					// The dialog is built on the activity passed to the constructor, so that
					// activity must still be valid when the check completes.
					new UpdateDialog(activity).show();
				}
				if (listener != null) {
					listener.onUpdateAvailable();
				}
				break;
			case DontHaveNew:
				if (listener != null) {
					listener.onNoUpdate();
				}
				break;
			case NET_ERROR:
				if (listener != null) {
					listener.onUpdateError();
				}
				break;
		}
	}

}
