/*
 * Scrambles and restores downloaded .mp4 files in the video directory by overwriting their first
 * 32 bytes in place. Scrambling writes a fixed 32-character marker, restoring writes a fixed
 * 32-byte array, and the check compares the first 32 bytes against the marker; the rest of the
 * file is never touched. Each call opens and closes its own RandomAccessFile and nothing is shared
 * between calls. The Async methods and restoreVideoThen only start one of the thread classes,
 * which run the check before acting.
 */
package com.tellenix.video.cache;

import com.tellenix.util.CollectionUtils;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 视频加密工具
 */
public class VideoFileUtils {

    /**
     * 将未加密的视频文件进行加密
     */
    public static int scrambleUnscrambledVideos(ConcurrentHashMap<String, VideoPlayInfoBean> localVideoInfoBeans) {
        int scrambleCount = 0;
        if (!CollectionUtils.isEmpty(localVideoInfoBeans)) {
            for (Map.Entry<String, VideoPlayInfoBean> entry : localVideoInfoBeans.entrySet()) {
                final VideoPlayInfoBean temp = entry.getValue();
                // Only entries marked as played locally are considered; the count grows for each
                // file found unscrambled, whether or not the write succeeded, since scrambleVideo
                // handles its own errors.
                if (temp.isHasLocalPlay()) {
                    if(!isVideoScrambled(temp.getTitle())){
                        try{
                            scrambleVideo(temp.getTitle());
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        ++scrambleCount;
                    }
                }
            }
        }
        return scrambleCount;
    }

    /**
     * 对视频数据进行加密
     */
    public static void scrambleVideo(final String videoName) {
        try {
            RandomAccessFile outFile = new RandomAccessFile(VideoStorage.getVideoDir() + videoName + ".mp4", "rw");
            outFile.seek(0);
            byte[] chars = new byte[32];
            // The original 32 bytes are not kept anywhere; restoring later writes the fixed array
            // from restoreVideoHeader instead.
            outFile.read(chars);
            System.out.println(new String(chars, "UTF-8"));
            outFile.seek(0);
            //一共32个字节
            outFile.writeBytes("everstareverstareverstareverstar");
            outFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复视频内容之后，再执行一段代码
     */
    public static void restoreVideoThen(String videoName, Runnable runnable) {
        RestoreThenRunThread restoreThenRunThread = new RestoreThenRunThread(videoName, runnable);
        restoreThenRunThread.start();
    }

    /**
     * 恢复视频内容
     */
    public static void restoreVideoHeader(String videoName) {
        try {
            RandomAccessFile outFile = new RandomAccessFile(VideoStorage.getVideoDir() + videoName + ".mp4", "rw");
            outFile.seek(0);
            // Written as-is over bytes 0 to 31; its length matches the marker's, so restoring
            // replaces exactly the bytes scrambling overwrote.
            byte[] header = new byte[]{0, 0, 0, 32, 102, 116, 121, 112, 105, 115, 111, 109, 0, 0, 2, 0, 105, 115, 111, 109, 105, 115, 111, 50, 97, 118, 99, 49, 109, 112, 52, 49};
            outFile.write(header);
            outFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证视频是否加密
     */
    public static Boolean isVideoScrambled(final String videoName) {
        // Any exception while opening or reading leaves the result false.
        Boolean isVideoScrambled = false;
        try {
            RandomAccessFile outFile = new RandomAccessFile(VideoStorage.getVideoDir() + videoName + ".mp4", "rw");
            outFile.seek(0);
            byte[] chars = new byte[32];
            // A file shorter than 32 bytes leaves zero bytes at the end of the buffer, so it
            // cannot match the marker.
            outFile.read(chars);

            if(new String(chars, "UTF-8").compareTo("everstareverstareverstareverstar") == 0){
                isVideoScrambled = true;
            }
            outFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isVideoScrambled;
    }

    public static void scrambleVideoAsync(final String videoName) {
        ScrambleThread scrambleThread = new ScrambleThread(videoName);
        scrambleThread.start();
    }

    public static void restoreVideoAsync(final String videoName) {
        RestoreThread restoreThread = new RestoreThread(videoName);
        restoreThread.start();
    }
}
