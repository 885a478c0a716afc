/*
 * Receives the FTP upload result for the crash-log directory. The directory is deleted only when
 * the reported name equals the FTP success message, so after a failed upload the logs stay for the
 * next start. The "succeed" log line is written in every case.
 */
package com.tellenix.service;

import android.text.TextUtils;

import com.tellenix.util.AppContextHolder;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.tools.UploadListener;

import java.io.File;

class UploadCallback implements UploadListener {
    final EverStarService service;
    final File uploadFile;
    UploadCallback(EverStarService service, File paramFile) {
        this.service = service;
        this.uploadFile = paramFile;
    }

    @Override
    public void onUploadFinished(String orignName, long orignLength, File retFile) {
        if (!TextUtils.isEmpty(orignName) && orignName.equals("ftp文件上传成功")) {
            AppContextHolder.deleteDir(uploadFile);
        }
        LogUtil2.debugWithTag("uploadCrashLog", "succeed");
    }
}
