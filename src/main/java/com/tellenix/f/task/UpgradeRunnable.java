/*
 * Runnable handed to the update dialog; running it starts the APK download.
 */
package com.tellenix.f.task;

import com.tellenix.update.ApkDownloader;

class UpgradeRunnable implements Runnable {
	final VersionCheckTask task;
	UpgradeRunnable(VersionCheckTask _task) { 
		this.task = _task; 
	}
	@Override
	public void run() {
		ApkDownloader.downloadApk();
	}
}
