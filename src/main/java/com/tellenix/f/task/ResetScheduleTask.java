/*
 * Resets answer progress for a set of topics, both on the server and in local storage, behind a
 * loading dialog. In the background it posts a reset request only when topicInfo supplies a zone
 * id, and then schedules an answer sync. The local reset and save always runs afterward and is
 * told whether the server reset succeeded. Subclasses learn of completion through onReset, which
 * is called on the main thread after the dialog closes.
 */
package com.tellenix.f.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.event.ZoneIdProvider;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.CacheManager;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.tools.LoadingDialogHelper;

import java.util.List;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重置进度
 */
public abstract class ResetScheduleTask extends AsyncTask<Object, Void, Object> {

	private Context context;
	private List<TopicEntity> topics;
	private DoTopicInfo topicInfo;
	private TopicMode topicMode;
	private LoadingDialogHelper progress;
	private BaseTopicDoorBell doorBell;

	public ResetScheduleTask(Context context, List<TopicEntity> topics, DoTopicInfo topicInfo,
			BaseTopicDoorBell doorBell) {
		this.context = context;
		this.topics = topics;
		this.topicInfo = topicInfo;
		this.doorBell = doorBell;
		// doorBell must be non-null. Its topic mode is read once here and used for both the server
		// request and the local reset.
		this.topicMode = doorBell.getTopicMode();
	}

	@Override
	protected Object doInBackground(Object... params) {
		boolean result = false;
		try {
			if (topicInfo instanceof ZoneIdProvider) {
				ZoneIdProvider zoneInfo = (ZoneIdProvider) topicInfo;
				result = resetOnServer(zoneInfo.getZoneId());
				TopicDataHelper.scheduleAnswerSync(context, doorBell);
			}
		} catch (Exception e) {
			LogUtil2.logTagError("ResetTestAndPracticeSchduleTask", e);
		} finally {

			// This sits in finally, so local answers are reset even when the server call throws.
			// Without a zone id, "0" is passed and result stays false.
			TopicDataOperater.resetAndSaveAnswers(context, topics, topicMode,
					topicInfo instanceof ZoneIdProvider ? ((ZoneIdProvider) topicInfo).getZoneId() : "0", result);
		}

		// 清除所有显示结果
		for (int i = 0; i < topics.size(); i++) {
			topics.get(i).setShowAnswer(false);
		}
		return null;

	}

	private boolean resetOnServer(String zoneId) throws JSONException {
		boolean isOk = false;
		// Logged-out users skip the request and count as not reset.
		if (EverStarApplication.userInfo.hasLogin()) {
			FormBody body = new FormBody.Builder().add("username", EverStarApplication.userInfo.getPhoneNum())
					.add("productType", "SANJIGGYINGYANGSHI").add("charpterId", zoneId)
					.add("type", String.valueOf(topicMode.getId())).build();

			String json = CacheManager.getInstance(context).post("http://www.edu-portal.example/webq/resetans.do",
					body);
			if (!TextUtils.isEmpty(json)) {
				JSONObject object = new JSONObject(json);
				String isSuccessStr = object.getString("ret");
				if (!TextUtils.isEmpty(isSuccessStr)) {
					// Only the exact string "true" in ret counts as success. A missing ret key
					// throws JSONException, which doInBackground catches and logs.
					isOk = TextUtils.equals(isSuccessStr, "true");
				}
			}

		}
		return isOk;
	}

	@Override
	protected void onPostExecute(Object result) {
		progress.dismiss();
		// Drops the references to the context and topic data once the task is done.
		progress = null;
		context = null;
		topics = null;
		topicInfo = null;
		onReset();
	}

	protected abstract void onReset();

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progress = new LoadingDialogHelper(context);
		progress.showProgress("正在清除云端数据...");
	}
}
