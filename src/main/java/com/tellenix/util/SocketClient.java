/*
 * Sends a token string over a new TCP connection to AppConfig.serverHost on port 10178 and returns
 * the text the server sends back before it closes. sendRequest is the only network step:
 * requestWithRetry repeats it while the result is empty, and the two cache variants store a
 * non-empty reply in CacheCleaner under the token or, when the reply is empty, return the reply
 * cached for that token. A failure returns null and a silent close returns an empty string;
 * callers use TextUtils.isEmpty to treat both as no reply.
 */
package com.tellenix.util;

import android.content.Context;
import android.text.TextUtils;

import com.tellenix.exam.AppConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketClient {
    private static final int PORT = 10178;
    private static final int DEFAULT_TIMEOUT = 8000;
    private static final String TAG = SocketClient.class.getSimpleName();

    /**
     * 发送请求，获取结果
     *
     */
    public static String sendRequest(int timeout, String token) {
        String backResult = null;
        InputStream in = null;
        Socket client = null;
        PrintWriter writer = null;
        try {
            client = new Socket();
            // Connecting waits at most 5 seconds; the timeout argument applies only afterwards, to
            // each blocking read.
            client.connect(new InetSocketAddress(AppConfig.serverHost, PORT), 5 * 1000);
            client.setSoTimeout(timeout);
            client.setTcpNoDelay(true);
            client.setReuseAddress(true);
            client.setSoLinger(true, 5*1000);
            if(client.isConnected()){
                LogUtil2.logMessage(TAG, "Socket " + AppConfig.serverHost + "开始连接");
                writer = new PrintWriter(client.getOutputStream());
                // The token is sent without a line terminator; the reply is then read until the
                // server closes its side.
                writer.write(token);
                writer.flush();
                in = client.getInputStream();

                BufferedReader isr = new BufferedReader(
                        new InputStreamReader(in));
                StringBuffer sb = new StringBuffer();
                String result = null;
                // readLine strips line breaks, so a multi-line reply is joined with no separator;
                // the loop ends only at end of stream, and a read timeout throws and discards the
                // reply.
                while ((result = isr.readLine()) != null) {
                    sb.append(result);
                }
                // trim removes surrounding whitespace; an empty reply yields "", which the callers
                // treat like a failure.
                backResult = sb.toString().trim();
            }
        } catch (Exception e) {
            LogUtil2.logException(TAG, e);
        } finally {
            // Closing the writer closes the socket's output stream, and closing that stream closes
            // the socket itself; the later closes then have nothing left to do.
            try {
                if (writer != null) {
                    writer.close();
                }
                if (in != null) {
                    in.close();
                }
                if (client != null) {
                    client.close();
                }
                LogUtil2.logMessage(TAG, "Socket" + AppConfig.serverHost + "连接关闭");
            } catch (Exception e) {
                LogUtil2.logException(TAG, e);
            }
        }
        LogUtil2.logForClass(SocketClient.class, "result: " + backResult);
        return backResult;
    }

    /**
     * 重试
     *
     */
    public  static  String requestWithRetry(String token, int timeout, int retryTimes) {
        // One first attempt plus up to retryTimes more, stopping at the first non-empty reply:
        // with retryTimes 2 and every call failing, sendRequest runs 3 times.
        String result = sendRequest(timeout, token);
        for (int i = 0; i < retryTimes && TextUtils.isEmpty(result); i++) {
            result = sendRequest(timeout, token);
        }
        return result;
    }

    /**
     * 发送请求，得到结果，再缓存；请求失败时读取缓存
     *
     */
    public static String requestWithCache(String token, Context context, int timeout) {
        String retString = sendRequest(timeout, token);
        if (!TextUtils.isEmpty(retString)) {
            // The reply is cached under the token itself, so a later failed request with the same
            // token reads back the last good reply.
            CacheCleaner.getInstance().putCache(token, retString);
        } else {
            retString = CacheCleaner.getInstance().getCache(token);
        }
        return retString;
    }

    public static String requestWithCacheAndRetry(String token, Context context, int timeout, int retryTimes) {
        // Same fallback as requestWithCache, but the cache is read only after all retryTimes + 1
        // attempts come back empty.
        String retString = requestWithRetry(token, timeout, retryTimes);
        if (!TextUtils.isEmpty(retString)) {
            CacheCleaner.getInstance().putCache(token, retString);
        } else {
            retString = CacheCleaner.getInstance().getCache(token);
        }
        return retString;
    }
}
