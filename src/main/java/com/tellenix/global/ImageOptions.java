/*
 * Sets up the image loader once for the app and builds the display options used for images. init
 * must run before the loader displays anything, and defaultOptions also becomes the loader's
 * default for calls that pass no options.
 */
package com.tellenix.global;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Universal Image Loader 的全局配置和显示选项
 */
public class ImageOptions {

    public static void init(Context context) {
        // Loader threads run at NORM_PRIORITY - 2, which is 3, below normal UI work; only one
        // decoded size per image URI is kept in memory; the disk cache is capped at 50 × 1024 ×
        // 1024 = 52,428,800 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(50 * 1024 * 1024)
                .defaultDisplayImageOptions(defaultOptions())
                .build();
        ImageLoader.getInstance().init(config);
    }

    public static DisplayImageOptions defaultOptions() {
        // Shows the same error drawable while loading, for an empty URI and on failure, caches in
        // memory and on disk, follows EXIF orientation, and decodes to RGB_565 at two bytes per
        // pixel instead of four.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_error)
                .showImageForEmptyUri(R.drawable.default_error)
                .showImageOnFail(R.drawable.default_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static DisplayImageOptions userIconOptions() {
        // Same caching and RGB_565 decoding as defaultOptions but with the default user icon as
        // placeholder, and without EXIF orientation handling.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_icon_default)
                .showImageForEmptyUri(R.drawable.user_icon_default)
                .showImageOnFail(R.drawable.user_icon_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
}
