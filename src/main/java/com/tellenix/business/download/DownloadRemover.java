/*
 * Forgets one download: it removes the videoId from the manager's info map and deletes its
 * database row, and does nothing for a null or empty id.
 */
package com.tellenix.business.download;

import android.text.TextUtils;

class DownloadRemover implements Runnable {
	DownloadManager2 manager;
	String videoId;
	
	DownloadRemover(DownloadManager2 manager, String videoId) {
		this.manager = manager;
		this.videoId = videoId;
	}

	@Override
	public void run() {
		
		if (!TextUtils.isEmpty(videoId)) {
			manager.downloadInfos.remove(videoId);
			DownloadManager2.infoDao.deleteDownloadInfo(videoId);
		}
	}
}
