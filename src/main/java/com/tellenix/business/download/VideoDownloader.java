/*
 * Subclass of the Downloader that only passes its constructor arguments through, with or without a
 * target file, and adds no behavior.
 */
package com.tellenix.business.download;

import com.bokecc.sdk.mobile.download.Downloader;

import java.io.File;

public class VideoDownloader extends Downloader {
	
	public VideoDownloader(File path, String vid, String userId, String api_key) {
		super(path, vid, userId, api_key);
	}
	
	public VideoDownloader(String vid, String userId, String api_key) {
		super(vid, userId, api_key);
	}

}
