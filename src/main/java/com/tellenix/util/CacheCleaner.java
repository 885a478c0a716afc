/*
 * Keeps the latest string per key in two layers: an in-memory map and a file in the app's cache
 * "data" folder named by the key's MD5 hex. putCache writes both layers and getCache prefers
 * memory, loading the file only on a miss and refilling memory from it. remove drops both, and
 * CacheManager uses request URLs as keys. getCacheDir stands apart and only prepares a "webview"
 * folder.
 */
package com.tellenix.util;

import android.content.Context;

import com.tellenix.global.EverStarApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按 key 保存最近一次的数据（内存 + 应用缓存目录下的文件）
 */
public class CacheCleaner {

    /**
     * Created lazily in the synchronized getInstance, so concurrent first calls still end up with
     * one instance.
     */
    private static CacheCleaner instance;

    /**
     * A ConcurrentHashMap, so CacheManager's pool threads can read and write entries at the same
     * time.
     */
    private final Map<String, String> memory = new ConcurrentHashMap<>();

    public static synchronized CacheCleaner getInstance() {
        if (instance == null) {
            instance = new CacheCleaner();
        }
        return instance;
    }

    public void putCache(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        memory.put(key, value);
        // The memory copy is kept even when no file can be made, so the value lasts until the
        // process ends.
        File file = fileOf(key);
        if (file == null) {
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            LogUtil2.logError(CacheCleaner.class, e);
        } finally {
            StreamUtil.close(out);
        }
    }

    public String getCache(String key) {
        if (key == null) {
            return null;
        }
        String value = memory.get(key);
        File file = fileOf(key);
        // A memory hit wins; disk is read only on a miss with an existing file, otherwise the
        // result is null.
        if (value != null || file == null || !file.exists()) {
            return value;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // One read may return fewer bytes than asked, so the loop keeps reading, stops early
            // at end of stream and decodes only the bytes read.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            value = new String(data, 0, read, "UTF-8");
            memory.put(key, value);
        } catch (IOException e) {
            LogUtil2.logError(CacheCleaner.class, e);
        } finally {
            StreamUtil.close(in);
        }
        return value;
    }

    public void remove(String key) {
        if (key == null) {
            return;
        }
        memory.remove(key);
        File file = fileOf(key);
        if (file != null) {
            file.delete();
        }
    }

    /**
     * WebView 的缓存目录
     */
    public String getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "webview");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Returns null while the application context is unset or the folder can't be created; callers
     * then work from memory only.
     */
    private File fileOf(String key) {
        Context context = EverStarApplication.context;
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "data");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, md5(key));
    }

    /**
     * Each digest byte is masked to 0..255 and printed as two hex digits (byte -1 becomes "ff"),
     * giving 32 characters. If hashing throws, the decimal hashCode becomes the file name.
     */
    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(key.hashCode());
        }
    }
}
