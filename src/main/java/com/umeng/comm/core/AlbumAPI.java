package com.umeng.comm.core;

import android.graphics.Bitmap;

import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.AlbumResponse;
import com.umeng.comm.core.nets.responses.ImageResponse;

/**
 * 提供相册相关操作的接口
 * 
 */
public interface AlbumAPI {
    /**
     * 获取相册
     * 
     * @param updateTimestamp the previous operation on the album of time stamp
     * @param listener
     */
    public void fetchAlbums(String updateTimestamp,
            Listeners.FetchListener<AlbumResponse> listener);

    /**
     * Upload user images to the Umeng server.
     * 
     * @param imagePath the photo path of the to be uploaded
     * @return the server returns response
     */
    public ImageResponse uploadImage(String imagePath);

    /**
     * 上传图片
     * 
     * @param bitmap
     * @param listener
     */
    public void uploadImage(final Bitmap bitmap,
            final Listeners.SimpleFetchListener<ImageResponse> listener);

    /**
     * 上传图片
     * @param imageUrl
     * @param listener
     */
    public void uploadImage(final String imageUrl,
            final Listeners.SimpleFetchListener<ImageResponse> listener);
}
