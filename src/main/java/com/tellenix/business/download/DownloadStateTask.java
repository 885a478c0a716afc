/*
 * Timer job run on each tick by DownloadStateObserver. It saves each running download's info to
 * the database and drops entries that stopped downloading. It then refills the running set from
 * the manager's downloader map, up to poolSize, and stops the timer once nothing is running.
 */
package com.tellenix.business.download;

import com.bokecc.sdk.mobile.download.Downloader;
import com.tellenix.util.LogUtil2;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.model.DownloadInfo;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.TimerTask;

class DownloadStateTask extends TimerTask {
	
	final DownloadStateObserver observer;
	
	DownloadStateTask(DownloadStateObserver observer) {	
		super();
		this.observer = observer;
	}
	
	@Override
	public void run() {
		Iterator<Entry<String, Downloader>> iterator = observer.runningDownloaders
				.entrySet().iterator();// 正在进行下载的任务
		
		while (iterator.hasNext()) {
			Entry<String, Downloader> entry = iterator.next();
			// An entry that is no longer downloading leaves the running set, but its info is still
			// saved just below, so its final progress reaches the database.
			if (entry.getValue().getStatus() != DownloadManager2.STATE_DOWNLOADING) {
				iterator.remove(); 	// 移除不在进行下载的任务
			}
			DownloadInfo downloadInfo = observer.manager.getDownloadInfos().get(
					entry.getKey());
			if (downloadInfo != null) {
				// 更新数据库中的下载信息
				DownloadDatabase.getInstance(
						DownloadStateObserver.appContext).updateDownloadInfo(downloadInfo);
			}
		}
		Iterator<Entry<String, Downloader>> taskIterator = observer.downloadTasks.entrySet().iterator();
		// 根据规则下载，从添加队列中拿取适当数量进行下载。并保证启动进行中的下载任务。
		for (int i = 0; i < observer.poolSize - observer.runningDownloaders.size(); i++) {
			while (taskIterator.hasNext()) {
				Entry<String, Downloader> entry = taskIterator.next();
				String key = entry.getKey();// videoId
				Downloader downloader = entry.getValue();
				int state = downloader.getStatus();
				// A task with no database row yet gets one here, inserted from the manager's info
				// before its state is handled.
				DownloadInfo newInfo = DownloadDatabase.getInstance(
						DownloadStateObserver.appContext).findDownloadInfo(key);
				if (newInfo == null) {
					DownloadInfo downloadInfo = observer.manager
							.getDownloadInfos().get(key);
					if (downloadInfo != null) {
						DownloadDatabase.getInstance(
								DownloadStateObserver.appContext)
								.insertDownloadInfo(downloadInfo);
					}
				}
				// A finished download leaves both the task map and the info map; its database row
				// stays.
				if (state == DownloadManager2.STATE_FINISHED) { // 完成状态
					taskIterator.remove();// 从下载任务中移除 
					observer.manager.getDownloadInfos().remove(key);// 移除已经结束的下载信息
				} else if (state == DownloadManager2.STATE_DOWNLOADING) {
					continue;// 进行中的直接下一轮
				} else if (state == DownloadManager2.STATE_PAUSED){
					// 暂停状态的处理，看需求来是否自动加入进行中队列
					if (observer.resumeEnabled) {
						// Registered as running before it starts, so the next tick saves its
						// progress.
						observer.runningDownloaders.put(key, downloader);
						downloader.resume();
						break;
					}
				} else if (state == DownloadManager2.STATE_QUEUED) {
					// 准备状态的直接start
					observer.runningDownloaders.put(key, downloader);
					downloader.start();
					break;
				} else {
					// 其他的直接reset
					observer.runningDownloaders.put(key, downloader);
					downloader.reset();
					downloader.start();
					break;
				}
			}
		}

		// With nothing running, the task cancels itself and clears timer, so startObserving
		// creates a new timer next time.
		if (observer.runningDownloaders.isEmpty()) {
			this.cancel();
			observer.timer = null;
		}
		
		// Logging has its own try, so a missing info or title cannot abort the tick.
		try {
			LogUtil2.log(observer.logTag,"==================下载线程队列刷新===================="+System.currentTimeMillis());
			LogUtil2.log(observer.logTag, "mRunningDownloaderMap.size:" + observer.runningDownloaders.size()+"-------------------");
			while (iterator.hasNext()) {
				Entry<String, Downloader> entry = iterator.next();
				LogUtil2.logDetail(observer.logTag,
						observer.manager.getDownloadInfos().get(entry.getKey()).getTitle()
								.concat("...".concat("" + entry.getValue().getStatus())));

			}

			LogUtil2.log(observer.logTag, "mDownloadTaskMap.size:" + observer.downloadTasks.size()+"----------------");
			while (taskIterator.hasNext()) {
				Entry<String, Downloader> entry = taskIterator.next();
				LogUtil2.logDetail(observer.logTag, observer.manager.getDownloadInfos().get(entry.getKey()).getTitle().concat("...".concat(entry.getValue().getStatus() + "")));

			}
		} catch (Exception e) {
			LogUtil2.logError(DownloadStateObserver.class, e);
		}
	}
}
