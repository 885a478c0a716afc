/*
 * Starts a background system download of the app's APK and records its download id so later code
 * can find the finished download.
 */
package com.tellenix.update;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

import com.tellenix.global.EverStarApplication;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.constants.ApiUrls;

import java.io.File;

/**
 * 在后台下载
 */
public class ApkDownloader {

	public static void downloadApk() {

		String url = ApiUrls.apkUrl("EverStarSANJIGGYINGYANGSHI");
		// The literal service name "download" is the value of Context.DOWNLOAD_SERVICE.
		final DownloadManager mDownloadManager = (DownloadManager) EverStarApplication.context.getSystemService("download");
		// 创建请求
		DownloadManager.Request down = new DownloadManager.Request(Uri.parse(url));
		// 设置允许使用的网络类型，这里是移动网络和wifi都可以
		down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
		down.setMimeType("application/vnd.android.package-archive");
		down.setDestinationInExternalPublicDir("EverStar", "EverStarSANJIGGYINGYANGSHI.apk");
		
		// Points at the same public-directory file that the request targets, so any earlier copy
		// is removed before the new download is enqueued.
		File file = new File(Environment.getExternalStoragePublicDirectory("EverStar"), "EverStarSANJIGGYINGYANGSHI".concat(".apk"));
		if (file.exists()) {
			file.delete();
		}
		down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		long downId = mDownloadManager.enqueue(down);
		// enqueue only queues the request, so the download finishes after this method returns; the
		// id is kept under "downloadId" so code handling the completed download can match it.
		PreferenceHelper.putLong("downloadId", downId);
	}


}
