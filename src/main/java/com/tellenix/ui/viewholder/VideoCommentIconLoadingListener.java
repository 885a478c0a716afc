/*
 * Puts a loaded comment author icon into the holder's mUserIcon, but only if that view's String
 * tag still equals the URI whose load just completed.
 */
package com.tellenix.ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tellenix.util.StringUtils;

class VideoCommentIconLoadingListener extends SimpleImageLoadingListener {
    final VideoCommentViewHolder holder;
    final String imageUrl;

    VideoCommentIconLoadingListener(VideoCommentViewHolder holder, String s) {
        this.holder = holder;
        imageUrl = s;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        String tag = (String) holder.mUserIcon.getTag();

        // A stale load, e.g. urlA finishing after the view was re-tagged to urlB, is ignored; an
        // empty stored URL or tag also leaves the view unchanged.
        if (StringUtils.isNotEmpty(imageUrl)
                && StringUtils.isNotEmpty(tag)
                && tag.equals(imageUri)) {
            holder.mUserIcon.setImageBitmap(loadedImage);
        }
    }

}
