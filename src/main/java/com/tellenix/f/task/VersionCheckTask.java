/*
 * Fetches the latest version number from the server in the background and then, on the main
 * thread, offers an update dialog or shows a toast. queryLatestVersion strips spaces, dots and
 * newlines from the response and parses what remains, so "2.1.0" becomes 210. Non-numeric text or
 * any error yields 0.
 */
package com.tellenix.f.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.facebook.stetho.common.LogUtil;
import com.tellenix.exam.R;
import com.tellenix.receiver.DownloadReceiver;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.AppInfo;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.StringUtils;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.constants.ApiUrls;

/**
 * 查询服务器最新版本的异步任务
 */
public class VersionCheckTask extends AsyncTask<Void, Void, Integer> {

	public static final String TAG = "GetVersionTask";
	private final Activity activity;
	private final boolean manual;

	public VersionCheckTask(Activity activty, boolean manual) {
		this.activity = activty;
		this.manual = manual;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return queryLatestVersion(params);
	}

	protected Integer queryLatestVersion(Void[] params) {
		int curVer = 0;
		try {
			String url = ApiUrls.versionUrl("SANJIGGYINGYANGSHI");
			String rs = CacheManager.getInstance(activity).load(CachePolicy.NetFirst, url).replace(" ", "")
					.replace(".", "").replace("\n", "");
			if (StringUtils.isNumeric(rs)) {
				curVer = Integer.parseInt(rs);
			}
		} catch (Exception e) {
			LogUtil.e(TAG, e);
		}
		return curVer;
	}

	@Override
	protected void onPostExecute(Integer result) {
		onVersionLoaded(result);
	}

	protected void onVersionLoaded(Integer result) {
		super.onPostExecute(result);
		// The download receiver is registered for every result, before the version comparison.
		DownloadReceiver.register(activity);
		if (result != null && result > AppInfo.getVersionCode()) {
			// A newer version is offered unless this is a manual check and the stored ignored
			// version equals exactly this number. Offering it stores the number under new_curVer.
			boolean notify = PreferenceHelper.getInt("new_ignore_version", 0) != result || !manual;
			if (notify) {
				// 如果是没忽略之前用户选择的，提示新版本下载
				PreferenceHelper.putInt2("new_curVer", result);
				UpgradeRunnable task = new UpgradeRunnable(this);
				AlertDialogHelper.showUpdateDialog(activity, "软件更新", result, "升级", "取消", "不再提醒", task,
						manual);
			}
		} else if (!manual && result != null && result == AppInfo.getVersionCode()) {
			// Reached only when manual is false and the server version equals the installed
			// version code.
			ToastUtil.show(activity.getString(R.string.current_version_newest), Toast.LENGTH_SHORT);
		}
	}
}
