/*
 * Keeps the video download queue in two maps keyed by video id: downloadInfos holds the progress
 * records, and downloaders holds the Downloader for each queued video. addToQueue fills both,
 * marks the info queued, posts it on the EventBus and starts DownloadStateObserver, whose timer
 * task actually starts the downloads and saves progress. The pause and cancel methods stop
 * downloaders through the observer and post the changed info. removeDownloader drops a finished
 * downloader and, through DownloadRemover, its record. getInstance must run first, because it
 * supplies the context and database and reloads unfinished records.
 */
package com.tellenix.business.download;

import android.content.Context;

import com.bokecc.sdk.mobile.download.Downloader;
import com.tellenix.bean.VideoDetailBean.ListBean;
import com.tellenix.enumerate.JoinDownloadHubStatus;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.StorageInfo;
import com.tellenix.video.cache.VideoStorage;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.model.DownloadInfo;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class DownloadManager2 {
	private static DownloadManager2 instance = new DownloadManager2();

	private int downloadCount;
	/**
	 * Set on the first getInstance call and read directly by DownloadRemover. Its being non-null
	 * marks that initialization has happened.
	 */
	static DownloadDatabase infoDao;
	private static Context context;
	private String logTag = DownloadManager2.class.getSimpleName();
	

	/**
	 * The Constant STATE_NEW.
	 */
	public final static int STATE_NEW = 0;
	
	/**
	 * The Constant STATE_QUEUED.
	 */
	public final static int STATE_QUEUED = 100;
	
	/**
	 * The Constant STATE_DOWNLOADING.
	 */
	public final static int STATE_DOWNLOADING = 200;
	
	/**
	 * The Constant STATE_WAIT.
	 */
	public final static int STATE_WAIT = 4;
	
	/**
	 * The Constant STATE_PAUSED.
	 */
	public final static int STATE_PAUSED = 300;
	
	/**
	 * The Constant STATE_FINISHED.
	 */
	public final static int STATE_FINISHED = 400;
	
	/**
	 * Video directory path, sdkToken followed by videoDirName, set by the constructor.
	 */
	public static String downloadDir;	
	public static String videoDirName="Video";
	
	/**
	 * 下载任务信息，以 videoId 为键。
	 */
	ConcurrentHashMap<String, DownloadInfo> downloadInfos = new ConcurrentHashMap<>();
	/**
	 * The observer's downloadTasks is this same map, so the timer task sees entries added or
	 * removed here and removes finished ones itself.
	 */
	private ConcurrentHashMap<String, Downloader> downloaders = new ConcurrentHashMap<>();
	
	/**
	 * The first call, detected by infoDao still being null, stores the context, opens the database
	 * and loads unfinished records. Later calls ignore their context argument.
	 */
	public static synchronized DownloadManager2 getInstance(
			Context context) {
		if(infoDao == null){
			instance.context = context;
			instance.infoDao = DownloadDatabase.getInstance(context);
			instance.loadUnfinished();
		} 
		
		return instance;
	}
	
	/**
	 * Runs once when the class loads, through the eager instance, and creates the video directory
	 * if it is missing. EverStarApplication.sdkToken must already be set by then.
	 */
	private DownloadManager2(){
		downloadDir = EverStarApplication.sdkToken+videoDirName;
		File fdir = new File(downloadDir);		
		if(!fdir.exists()){
			fdir.mkdirs();
		}			
	}
	
	/**
	 * Builds a Downloader that writes to the VideoStorage file for the item's title and fetches
	 * the item's polyv id. It reconnects up to 3 times and times out after 20 seconds.
	 */
	private Downloader createDownloader(ListBean chapterVideoItem) {
		File file = VideoStorage.getVideoFile(chapterVideoItem.getTitle());
		Downloader downloader = new Downloader(file, chapterVideoItem.getPolyvId(), "YOUR_USER_ID", "YOUR_API_KEY");
		downloader.setReconnectLimit(3);
		downloader.setTimeOut(20 * 1000); // 20秒
		return downloader;
	}
	
	/**
	 * 加载数据库中未下载完成的视频。
	 */
	private void loadUnfinished() {

		// Finished records are skipped, so a restart restores only pending work. Restored infos
		// have no Downloader until addToQueue is called for them again.
		List<DownloadInfo> infos = DownloadDatabase.getInstance(context).getAllDownloadInfos();

		if (infos != null) {
			for (DownloadInfo info : infos) {
				if (info.getState() != STATE_FINISHED) {
					downloadInfos.put(info.getVideoId(), info);
				}
			}
		}
	}

	/**
	 * Example: 1000 MB free gives 1000 / 200 - 1 = 4 slots. Anything under 400 MB gives 0 after
	 * the clamp.
	 */
	public int getAvailableSlots() {
		StorageInfo.getInstance(context);

		long ss = StorageInfo.getSdcardAvailableMegabytes();

		// 每 200M 可用空间对应一个下载位，并预留一个
		int slots = (int) (ss / 200L) - 1;

		return slots > 0 ? slots : 0;
	}

	/**
	 * Returns FileCreateError for a null item and NotEnoughMemory when under 300 MB is free. It
	 * returns Success otherwise, including for an info that is already downloading or finished,
	 * which is left unchanged. Only new, paused, waiting or queued infos get a fresh Downloader,
	 * which replaces any earlier one under the same id.
	 */
	public JoinDownloadHubStatus addToQueue(ListBean chapterVideoItem) {
		if(chapterVideoItem == null){
			return JoinDownloadHubStatus.FileCreateError;
		}
		JoinDownloadHubStatus joinStatus = JoinDownloadHubStatus.Success;//添加结果的状态
		DownloadInfo downloadInfo = downloadInfos.get(chapterVideoItem.getPolyvId());
		if (downloadInfo == null) {
			downloadInfo = DownloadInfo.create(chapterVideoItem);
			downloadInfos.put(chapterVideoItem.getPolyvId(), downloadInfo);
		}

		if (downloadInfo.getState() == DownloadManager2.STATE_NEW
				|| downloadInfo.getState() == DownloadManager2.STATE_PAUSED
				|| downloadInfo.getState() == DownloadManager2.STATE_WAIT
				|| downloadInfo.getState() == DownloadManager2.STATE_QUEUED){
			//满足下载条件
			long ss = 301;//确保大于最小阈值可以进行下载
			// A failed space query is logged, and the download goes ahead as if space were enough.
			try {
				ss = StorageInfo.getSdcardAvailableMegabytes();
			} catch (Exception e) {
				LogUtil2.logTagError(logTag, e);
			}
			// This also drops an info that existed before the call, such as a paused or restored
			// one, not only one created just now.
			if(ss < 300){//可用空间小于阈值，不能下载，移除刚添加的下载信息
				downloadInfos.remove(chapterVideoItem.getPolyvId());
				return JoinDownloadHubStatus.NotEnoughMemory;
			}

			Downloader downloader = createDownloader(chapterVideoItem);
			downloaders.put(downloadInfo.getVideoId(), downloader);
			downloader.setDownloadListener(new DownloadTaskListener(context, downloadInfo));
			downloadInfo.setState(STATE_QUEUED);

			EventBus.getDefault().post(downloadInfo);//通知UI。

			// Starts the timer only if none is running. The download itself begins on a later tick
			// of DownloadStateTask, not here.
			DownloadStateObserver.getInstance(context, this).startObserving(downloader);
		}
		return joinStatus;
	}
	

	/**
	 * Finds the entry by downloader identity rather than by key and removes it. If nothing
	 * matches, videoId stays null and the remover does nothing.
	 */
	public void removeDownloader(Downloader downloader) {
		Iterator<Entry<String, Downloader>> iterator = downloaders.entrySet()
				.iterator();
		String videoId = null;
		while (iterator.hasNext()) {
			Entry<String, Downloader> entry = iterator.next();
			if (downloader == entry.getValue()) {
				iterator.remove();
				videoId = entry.getKey();
			}
		}
		
		synchronized (this.getClass()) {
			new Thread(new DownloadRemover(this, videoId)).run();
		}
	}
	
	/**
	 * Pauses only downloaders reported as downloading; queued ones keep their state. toPost
	 * chooses whether each change is broadcast on the EventBus.
	 */
	public void pauseAll(boolean toPost) {
		for (Entry<String, DownloadInfo> entry : downloadInfos.entrySet()) {
			DownloadInfo downloadInfo = entry.getValue();
			if (downloadInfo != null) {
				Downloader downloader = downloaders.get(downloadInfo.getVideoId());
				if (downloader != null && downloader.getStatus() == STATE_DOWNLOADING) {
					DownloadStateObserver.getInstance(context, this).cancelDownloader(downloader);
					downloadInfo.setState(STATE_PAUSED);
					if (toPost) {
						EventBus.getDefault().post(downloadInfo);
					}
				}
			}
		}
	}
	
	/**
	 * Like pauseAll, but writes each paused info to the database instead of posting it, so the
	 * progress is kept on disk.
	 */
	public void pauseAndSaveAll() {
		for (Entry<String, DownloadInfo> entry : downloadInfos.entrySet()) {
			DownloadInfo downloadInfo = entry.getValue();
			if (downloadInfo != null) {
				Downloader downloader = downloaders.get(downloadInfo.getVideoId());
				if (downloader != null && downloader.getStatus() == STATE_DOWNLOADING) {
					DownloadStateObserver.getInstance(context, this).cancelDownloader(downloader);
					downloadInfo.setState(STATE_PAUSED);
					DownloadDatabase.getInstance(context).updateDownloadInfo(downloadInfo);
				}
			}
		}
	}
	
	/**
	 * Unlike pauseAll, this acts whatever the current status is. cancelDownloader cancels a queued
	 * or paused downloader, pauses a running one, and returns early when no downloader exists.
	 */
	public void pauseTask(ListBean chapterVideoItem) {
		DownloadInfo downloadInfo = downloadInfos.get(chapterVideoItem.getPolyvId());
		if (downloadInfo != null) {
			Downloader downloader = downloaders.get(downloadInfo.getVideoId());
			DownloadStateObserver.getInstance(context, this).cancelDownloader(downloader);
			downloadInfo.setState(STATE_PAUSED);
			EventBus.getDefault().post(downloadInfo);
		}
	}
	
	public ConcurrentHashMap<String, DownloadInfo> getDownloadInfos() {
		return downloadInfos;
	}
	
	/**
	 * Removes the task from both maps so the timer task no longer sees it. The posted info is
	 * marked paused, and its database row is left in place.
	 */
	public void cancelTask(ListBean chapterVideoItem) {
		DownloadInfo downloadInfo = downloadInfos.get(chapterVideoItem.getPolyvId());
		if (downloadInfo != null) {
			Downloader downloader = downloaders.get(downloadInfo.getVideoId());
			DownloadStateObserver.getInstance(context, this).cancelDownloader(downloader);
			downloadInfos.remove(chapterVideoItem.getPolyvId());
			downloaders.remove(downloadInfo.getVideoId());
			downloadInfo.setState(STATE_PAUSED);
			EventBus.getDefault().post(downloadInfo);
		}
	}
	
	public DownloadInfo getDownloadInfo(ListBean chapterVideoItem) {
		return downloadInfos.get(chapterVideoItem.getPolyvId());
	}
	
	public ConcurrentHashMap<String, Downloader> getDownloaders() {
		return downloaders;
	}
}
