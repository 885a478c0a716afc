// Plain stand-in for the outside BokeCC video SDK, which can't be had; callbacks of its downloader.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.DreamwinException;

public interface DownloadListener {

    void handleProcess(long current, long total, String videoTitle);

    void handleException(DreamwinException e, int errorCode);

    void handleStatus(String videoTitle, int status);

    void handleCancel(String videoTitle);
}
