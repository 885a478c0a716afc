package com.tellenix.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.text.DecimalFormat;

/**
 * 获取手机内部和外部存储信息
 *
 */
public class StorageInfo {
    /**
     * The context from the first getInstance call is kept and later ones are ignored. appContext
     * stays null until getInstance has run.
     */
    private static StorageInfo instance;
    private static Context appContext;

    private StorageInfo() {}
    public static StorageInfo getInstance(Context context){
        if(instance == null) {
            instance = new StorageInfo();
            appContext = context;
        }

        return instance;
    }

	/**
	 * 返回SDCard剩余容量
	 * 
	 * @return SDCard可用容量文本，以MB或GB为单位
	 */
	public static String getSdcardAvailableSizeText() {
        // Returns the absolute path to the directory on the filesystem
        // external storage device that is primarily intended to be the
        // location where the user places data, for example, digital photographs that will also be seen by the user in other applications
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        // Bytes to MB with 1024 divisors. For example, 4096-byte blocks times 262144 available
        // blocks gives 1024 MB.
        long availableMegs = (blockSize * availableBlocks)/ 1024L / 1024L;

        String text = String.valueOf(availableMegs) + "MB";
        // Above 1000 MB it divides by 1000, not 1024. "#.##" drops trailing zeros: 1536 MB shows
        // "1.54GB" and 2000 MB shows "2GB".
        if (availableMegs > 1000) {
            double sizeGB = availableMegs * 1.0 / 1000;
            // 保留整数部分和两位小数部分
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            text = decimalFormat.format(sizeGB) + "GB";
        }

        return text;
	}

    /**
     * 返回Sdcard剩余空间大小，以MB为单位
     */
    public static long getSdcardAvailableMegabytes() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

		long availableMegs = (blockSize * availableBlocks)/ 1024L / 1024L;

		return  availableMegs;
    }

    /**
     * 获取存储根路径
     */
    public static String getStorageRootPath(Context context) {
        String path = "";
        String storageState = Environment.getExternalStorageState();
        // With external storage mounted, it uses a folder there. Otherwise it uses the app's
        // private files dir of the passed context. Both paths end in "/".
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory() + "/EverStar/SANJIGGYINGYANGSHI/";
        }
        else
        {
            path = context.getFilesDir().getPath() + "/SANJIGGYINGYANGSHI/";
        }

        return path;
    }

	/**
	 * 返回SDCard总容量
	 */
	private String getSdcardTotalSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // Formatter picks the unit and number format from the context's locale.
        return Formatter.formatFileSize(appContext, blockSize * totalBlocks);
	}

	/**
	 * 返回SDCard可用容量
	 */
	private String getSdcardAvailableSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
		return Formatter.formatFileSize(appContext, blockSize * availableBlocks);
	}

	/**
	 * 返回ROM总容量
	 */
	private String getSystemTotalSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return Formatter.formatFileSize(appContext, blockSize * totalBlocks);
	}

	/**
	 * 返回ROM可用容量
	 */
	private String getSystemAvailableSize() {
        //获取内存储存路径
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(appContext, blockSize * availableBlocks);
	}
}
