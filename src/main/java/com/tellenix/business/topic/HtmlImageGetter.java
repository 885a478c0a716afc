/*
 * Gives Html.fromHtml image drawables decoded from files under a folder built from
 * EverStarApplication.sdkToken. Each image is sized against the screen and the TextView's line
 * height, and a bundled icon is the fallback.
 */
package com.tellenix.business.topic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.global.EverStarApplication;

/**
 * Resolves img sources as file names in the installed question bank's Picture folder.
 */
final class HtmlImageGetter implements Html.ImageGetter {
    final Context context;
    final TextView view;

    HtmlImageGetter(Context context, TextView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable;
        String path = EverStarApplication.sdkToken + "Resource/Picture/";
        Bitmap bitmap = BitmapFactory.decodeFile(path + source);
        // decodeFile gives null for a missing or undecodable file. The fallback icon is then
        // given its intrinsic size as bounds.
        if (bitmap != null) {
            drawable = new BitmapDrawable(context.getResources(), bitmap);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            DisplayMetrics dm = new DisplayMetrics();
            dm = context.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            // An image wider or taller than the screen is set to 85% of the screen width with its
            // aspect ratio kept: on a 1080 px wide screen, a 2000x1000 image becomes 918x459.
            if (width > screenWidth || height > screenHeight) {
                // 缩放图片
                int newWidth = (int) (screenWidth * 0.85);
                height = height * newWidth / width;
                width = newWidth;
            } else if (height < view.getLineHeight()) {
                // 缩放图片
                width = width * view.getLineHeight() / height;
                height = view.getLineHeight();
            }
            // An image shorter than the line height was scaled up to it: with line height 40, a
            // 60x20 image becomes 120x40. Images between the two limits keep their intrinsic size.
            drawable.setBounds(0, 0, width, height);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.icon_studytool_out);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
