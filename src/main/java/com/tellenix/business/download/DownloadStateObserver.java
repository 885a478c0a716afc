/*
 * Schedules DownloadStateTask on a daemon Timer and tracks which downloaders that task has
 * started. getInstance rebinds the single instance to the latest context and manager on every call
 * and takes the manager's downloader map as downloadTasks. startObserving creates a timer only
 * when none exists. The task cancels itself and clears timer once nothing is running, so the next
 * startObserving schedules it again.
 */
package com.tellenix.business.download;

import android.content.Context;

import com.bokecc.sdk.mobile.download.Downloader;
import com.tellenix.util.LogUtil2;

import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadStateObserver {
	
	private static DownloadStateObserver instance = new DownloadStateObserver();
	
	/**
	 * When true, the task resumes paused downloaders the same way it starts queued ones. It
	 * defaults to false.
	 */
	boolean resumeEnabled;
	
	/**
	 * Number of concurrent downloads the task tries to fill up to from downloadTasks.
	 */
	int poolSize = 3;
	
	Timer timer;
	ConcurrentHashMap<String, Downloader> downloadTasks;
	
	ConcurrentHashMap<String, Downloader> runningDownloaders = new ConcurrentHashMap<>();
	
	String logTag = DownloadStateObserver.class.getSimpleName();
	
	DownloadManager2 manager;
	
	static Context appContext;
	
	private DownloadStateObserver() {}
	
	public static DownloadStateObserver getInstance(Context context, DownloadManager2 manager) {
		appContext = context;
		instance.downloadTasks = manager.getDownloaders();
		instance.manager = manager;
		return instance;
	}
	
	
	public void startObserving(Downloader downloader) {
		if (this.timer == null) {
			this.timer = new Timer("DownloadStateObserve", true);
			LogUtil2.log(logTag, "poolSize:" + poolSize);
			// First tick after 100 ms, then one every 1.5 seconds.
			timer.schedule(new DownloadStateTask(this), 100, 1500);
		}
	}
	
	public void setResumeEnabled(boolean resumeEnabled) {
		this.resumeEnabled = resumeEnabled;
	}
	
	public boolean getResumeEnabled() {
		return resumeEnabled;
	}
	
	public void pauseDownloader(Downloader downloader) {
		switch (downloader.getStatus()) {
		case DownloadManager2.STATE_DOWNLOADING:
			downloader.pause();
			break;	
		default:
			break;
		}
		
		// ConcurrentHashMap.contains checks values, not keys, and removing through values() drops
		// the whole id entry.
		if (runningDownloaders.contains(downloader)) {
			runningDownloaders.values().remove(downloader);
		}
	}
	
	public void cancelDownloader(Downloader downloader) {
		// Queued or paused downloaders are cancelled; a running one is only paused. An info loaded
		// from the database has no downloader yet.
		if (downloader == null) {
			return;
		}
		switch (downloader.getStatus()) {
		case DownloadManager2.STATE_QUEUED:
		case DownloadManager2.STATE_PAUSED:
			downloader.cancel();
			break;
		case DownloadManager2.STATE_DOWNLOADING:
			downloader.pause();
			break;
		default:
			break;
		}
		
		if (runningDownloaders.contains(downloader)) {
			runningDownloaders.values().remove(downloader);
		}
	}
}
