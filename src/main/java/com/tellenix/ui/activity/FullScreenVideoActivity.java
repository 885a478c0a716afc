/*
 * Plays a video full screen along with a list of further videos. start packs the current VideoInfo
 * and the list as the "DATA1" and "DATA2" extras. handleIntent reads them back and installs a
 * FullScreenVideoStateView as the whole content view. setupPlayer and loadPlayInfo need videoView
 * and both intent values set first. Lifecycle callbacks forward pause and resume to videoView and
 * queue saving and clearing work on ThreadUtil.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oblelio.mediaplayer.model.ScreenMode;
import com.oblelio.mediaplayer.play.CCVideoView;
import com.oblelio.mediaplayer.play.PlayerController;
import com.tellenix.bean.VideoInfo;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.view.StatefulLayout;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ThreadUtil;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全屏视频播放界面
 *
 */
public class FullScreenVideoActivity extends BaseActivity {

	private StatefulLayout playerContainer;
	CCVideoView videoView;
	private VideoInfo currentVideo;
	private ArrayList<VideoInfo> videoList;
	/**
	 * Keyed by video id. loadPlayInfo replaces its contents.
	 */
	ConcurrentHashMap<String, VideoPlayInfoBean> playInfoMap = new ConcurrentHashMap<>();
	private PlayerController player;
	public static void start(Activity activity, VideoInfo videoInfo, ArrayList<VideoInfo> mVideoList) {
		Intent intent = new Intent(activity, FullScreenVideoActivity.class);
		intent.putExtra("DATA1", videoInfo);
		intent.putExtra("DATA2", mVideoList);
		activity.startActivity(intent);
	}

	private void readIntentData(Intent intent) {
		if (null != intent) {
			// Each field becomes null if its extra is missing. A null intent leaves both fields
			// unchanged.
			currentVideo = (VideoInfo) intent.getSerializableExtra("DATA1");
			videoList = (ArrayList<VideoInfo>) intent.getSerializableExtra("DATA2");
		}
	}

	@Override
	protected void handleIntent(Intent intent) {
		readIntentData(intent);
		initContentView();
	}

	private void initContentView() {
		playerContainer = new FullScreenVideoStateView(this, this);
		setContentView(playerContainer);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// onDestroy, onPause and onResume all dereference videoView, so it must be assigned before
		// any of them runs. Saving and clearing are then queued on background threads.
		this.videoView.onPause();
		savePlayRecordLogAsync();
		clearPlayInfo();
	}

	final void setupPlayer() {
		// attachActivity returns the controller used by the following calls, so it must come
		// first. The current video is opened before the list is set.
		player = videoView.attachActivity(activity,ScreenMode.FullScreenOnly,new VideoUrlResolverImpl(this));
		videoView.setViewListListener(new FullScreenPlayerListener(this));
		player.setStateListener(new FullScreenPlayRecordCallback(this));
		player.openVideo(currentVideo,true);
		player.setVideoList(videoList,true);
	}

	final void loadPlayInfo() {
		if (!CollectionUtils.isEmpty(videoList)) {
			ArrayList<String> videoIds = new ArrayList<String>();
			for (int i = 0; i < videoList.size(); i++) {
				videoIds.add(videoList.get(i).getVideoId());
			}
			// Fetches stored play info for every listed id in one query.
			ConcurrentHashMap<String, VideoPlayInfoBean> infoMap = DownloadDatabase.getInstance(
					activity.getApplicationContext()).getVideoPlayInfosByIds(videoIds);
			// An empty result keeps the previous map contents rather than clearing them.
			if (!CollectionUtils.isEmpty(infoMap)) {
				playInfoMap.clear();
				playInfoMap.putAll(infoMap);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Calls onCompletion on the view rather than onPause, then queues saving the history.
		this.videoView.onCompletion();
		saveHistoryAsync();
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.videoView.onStart();
	}

	@Override
	protected boolean shouldTintStatusBar() {
		return false;
	}

	private void saveHistoryAsync() {
		ThreadUtil.execute(new SavePlayRecordLogTask(this));
	}

	public void savePlayRecordLogAsync() {
		ThreadUtil.execute(new SavePlayRecordLogTaskAlt(this));
	}

	public void clearPlayInfo() {
		ThreadUtil.execute(new EncryptedVideoLogTask(this));
	}
}
