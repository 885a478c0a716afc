/*
 * Binds the four views of a video detail row into a VideoDetailViewHolder and clears them again.
 * bind resolves each field by resource id through the Finder, and castView checks the view's type.
 * The download button is looked up once, so the same View fills mBtnDownload and receives the
 * click listener. unbind nulls the fields so the holder drops its view references.
 */
package com.tellenix.ui.viewholder;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.tellenix.R;

/**
 * 知识点视频详情
 */
public class VideoDetailViewHolder$$ViewBinder<T extends VideoDetailViewHolder>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        target.mTvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id
                .tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, 2131690119, "field 'mBtnDownload' and method " +
                "'onClick'");
        target.mBtnDownload = (AppCompatButton) finder.castView(view, R.id.btn_download,
                "field 'mBtnDownload'");
        // The listener is attached only after the cast succeeds, so a missing or wrongly typed
        // button fails before any listener is set.
        view.setOnClickListener(new VideoDetailClickListener(this, target));
        target.mTvTeacher = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_teacher,
                "field 'mTvTeacher'"), R.id.tv_teacher, "field 'mTvTeacher'");
        target.mTvTime = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_time,
                "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is nulled here, so a holder kept after its views are gone holds
        // no view references.
        target.mTvTitle = null;
        target.mBtnDownload = null;
        target.mTvTeacher = null;
        target.mTvTime = null;
    }

}
