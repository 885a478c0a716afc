/*
 * Stream helpers. copyToFile copies a stream into a file in 8 KB chunks and reports success as a
 * boolean. close shuts a Closeable and swallows the error; the other utility classes call it from
 * finally blocks.
 */
package com.tellenix.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtil {

    /**
     * 把输入流写入文件（必要时创建上级目录），结束后关闭输入流
     */
    public static boolean copyToFile(InputStream in, File file) {
        OutputStream out = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogUtil2.logError(StreamUtil.class, e);
            return false;
        } finally {
            // Both streams close even when the copy fails, so the caller gives up ownership of in.
            close(out);
            close(in);
        }
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
