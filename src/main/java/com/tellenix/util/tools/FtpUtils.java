/*
 * Uploads one file, or every plain file directly inside a directory, to a remote FTP folder on the
 * configured server, creating the remote path when needed. upload runs synchronously on the
 * calling thread. It always calls the listener exactly once, after the connection is closed, with
 * a success or failure message and the number of bytes actually stored. changeToDir must run after
 * login and before any store, because files are stored under their bare names in the current
 * working directory.
 */
package com.tellenix.util.tools;

import com.tellenix.exam.AppConfig;
import com.tellenix.util.LogUtil2;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 把本地目录中的文件上传到 FTP 服务器的目录
 */
public class FtpUtils {

    private static final String UPLOAD_SUCCESS = "ftp文件上传成功";
    private static final String UPLOAD_FAIL = "ftp文件上传失败";

    private static final int PORT = 21;
    private static final String USER = "anonymous";
    private static final String PASSWORD = "";

    /**
     * 同步上传, 结束后回调 listener(成功时消息为 UPLOAD_SUCCESS, 长度为上传的总字节数)
     */
    public void upload(String localDir, String remoteDir, UploadListener listener) {
        File dir = new File(localDir);
        // total counts only files the server accepted, so a partial upload reports fewer bytes
        // together with the failure message.
        long total = 0;
        String message = UPLOAD_FAIL;
        FTPClient client = new FTPClient();
        try {
            client.setConnectTimeout(10 * 1000);
            client.setControlEncoding("UTF-8");
            client.connect(AppConfig.serverHost, PORT);
            // Both the server's greeting reply and the login must succeed. Either failure becomes
            // an IOException, so the catch path reports failure.
            if (!FTPReply.isPositiveCompletion(client.getReplyCode()) || !client.login(USER, PASSWORD)) {
                throw new IOException("ftp login refused: " + client.getReplyString());
            }
            // Passive mode and binary type are set before storing, so the client opens the data
            // connection and file bytes are not changed by line-ending conversion.
            client.enterLocalPassiveMode();
            client.setFileType(FTP.BINARY_FILE_TYPE);
            changeToDir(client, remoteDir);

            // A path that is not a directory is uploaded as a single file. An empty or unreadable
            // directory stores nothing and leaves allStored true.
            File[] files = dir.isDirectory() ? dir.listFiles() : new File[]{dir};
            boolean allStored = true;
            if (files != null) {
                for (File file : files) {
                    // Subdirectories and anything else that is not a plain file are skipped, so
                    // the upload does not recurse.
                    if (!file.isFile()) {
                        continue;
                    }
                    InputStream in = new FileInputStream(file);
                    try {
                        if (client.storeFile(file.getName(), in)) {
                            total += file.length();
                        } else {
                            allStored = false;
                        }
                    } finally {
                        // Closing the stream in finally releases the file even when storeFile
                        // throws, before the exception leaves the loop.
                        in.close();
                    }
                }
            }
            client.logout();
            if (allStored) {
                message = UPLOAD_SUCCESS;
            }
        } catch (IOException e) {
            LogUtil2.error(FtpUtils.class, e);
        } finally {
            // disconnect runs whether or not logout was reached. Its own failure is ignored, so
            // the listener is still called.
            if (client.isConnected()) {
                try {
                    client.disconnect();
                } catch (IOException ignored) {
                }
            }
        }
        if (listener != null) {
            listener.onUploadFinished(message, total, dir);
        }
    }

    // 逐级进入远程目录, 不存在的就创建
    private void changeToDir(FTPClient client, String remoteDir) throws IOException {
        // An absolute path first moves to the server root; a relative path starts from the login
        // directory.
        if (remoteDir.startsWith("/")) {
            client.changeWorkingDirectory("/");
        }
        for (String part : remoteDir.split("/")) {
            if (part.length() == 0) {
                continue;
            }
            // Each segment is entered if possible and created only when entering fails. The
            // makeDirectory result is not checked, so the second change attempt decides success.
            // Empty segments from "//" or a trailing "/" are skipped just above.
            if (!client.changeWorkingDirectory(part)) {
                client.makeDirectory(part);
                if (!client.changeWorkingDirectory(part)) {
                    throw new IOException("ftp cannot enter " + remoteDir);
                }
            }
        }
    }
}
