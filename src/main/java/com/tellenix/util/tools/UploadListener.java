/*
 * Receives the result of FtpUtils.upload: its message, the number of bytes stored and the local
 * path that was uploaded.
 */
package com.tellenix.util.tools;

import java.io.File;

/**
 * FTP 上传结束的回调; 成功时 message 为 "ftp文件上传成功"
 */
public interface UploadListener {

    void onUploadFinished(String message, long length, File file);
}
