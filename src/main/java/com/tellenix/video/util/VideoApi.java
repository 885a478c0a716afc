/*
 * Builds signed request URLs for StoragePaths.apiUrl and reads URL responses as text.
 * buildVideoUrl passes videoid, userid and format to signQuery, which sorts them by key, joins
 * them with buildQuery and appends the time in seconds and a salt. That string is hashed, and the
 * returned query carries the lowercase hash in place of the salt. readUrl fetches a response as
 * one string.
 */
package com.tellenix.video.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import com.tellenix.video.cache.StoragePaths;

public class VideoApi {

    public static String buildVideoUrl(String videoId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("videoid", videoId);
        param.put("userid", "");
        param.put("format", "json");

        String loginString = signQuery(param, System.currentTimeMillis(), "");

        StringBuilder sb = new StringBuilder();
        sb.append(StoragePaths.apiUrl).append("?");
        sb.append(loginString);

        return sb.toString();
    }

    /**
     * Skips entries with null values, trims keys and values, URL-encodes values as UTF-8, and cuts
     * the last character off the built text. If nothing was appended, substring throws and the
     * catch returns null.
     */
    private static String buildQuery(
            Map<String, String> parameters) {
        if (parameters == null) {
            return null;
        }

        try {
            StringBuilder builder = new StringBuilder();
            String format = "";
            for (Map.Entry<String, String> item : parameters.entrySet()) {
                if (item.getValue() == null) {
                    continue;
                }
                builder.append(String.format(format, item.getKey().trim(),
                        URLEncoder.encode(item.getValue().trim(), "utf-8")));
            }

            return builder.substring(0, builder.length() - 1);
        } catch (StringIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }

        return null;
    }

    private static String signQuery(
            Map<String, String> parameters, long utime, String salt) {
        // The TreeMap orders parameters by key, so the signed string does not depend on the order
        // the caller inserted them.
        Map<String, String> params = new TreeMap<String, String>(parameters);
        String query = VideoApi.buildQuery(params);
        if (query == null) {
            return null;
        }

        // Time is sent in whole seconds, e.g. 12345678 ms becomes 12345.
        String queryStr = String.format("%s&time=%d&salt=%s", query, utime / 1000, salt);

        String hash = DigestUtil.hashText(queryStr).toLowerCase();

        // The final query repeats the parameters and time with the hash in place of the salt, so
        // the salt itself is not part of the returned string.
        queryStr = String.format("%s&time=%d&hash=%s", query, utime / 1000, hash);
        return queryStr;
    }


    /**
     * Joins all response lines without line breaks, decoding with the platform default charset; on
     * a malformed URL or I/O error it prints the trace and returns whatever was read so far,
     * possibly empty.
     */
    public static String readUrl(String address) {
        // 获取目标内容
        StringBuffer result = new StringBuffer();
        // 读取目标网页内容,存入String

        // 尝试获取内容
        try {
            URL url = new URL(address);
            URLConnection conn = url.openConnection();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    conn.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
