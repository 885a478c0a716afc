/*
 * Sets a teacher icon bitmap once loading finishes, but only while the icon view is still tagged
 * with the URI that was just loaded.
 */
package com.tellenix.ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tellenix.util.StringUtils;

class TeacherIconLoadingListener extends SimpleImageLoadingListener {
    final TeacherIntroduceViewHolder holder;
    final String imageUrl;

    TeacherIconLoadingListener(TeacherIntroduceViewHolder holder, String s) {
        this.holder = holder;
        imageUrl = s;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The tag must be a String or null, or this cast throws.
        String tag = (String) holder.mIvTeacherIcon.getTag();

        // A view re-tagged for another image while loading, e.g. tagged urlB when urlA finishes,
        // keeps its current image; an empty stored URL also skips the update.
        if (StringUtils.isNotEmpty(imageUrl)
                && StringUtils.isNotEmpty(tag)
                && tag.equals(imageUri)) {
            holder.mIvTeacherIcon.setImageBitmap(loadedImage);
        }
    }

}
