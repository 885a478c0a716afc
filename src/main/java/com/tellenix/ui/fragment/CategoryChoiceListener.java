/*
 * Handles a pick in the category dialog. It always closes the dialog, and only a different index
 * updates VideoListFragment's categoryIndex, shows that category's parent name as the title and
 * reloads the bottom view.
 */
package com.tellenix.ui.fragment;

import android.content.DialogInterface;

import com.tellenix.bean.VideoDetail;

/**
 * 选择分类时的点击监听
 */
class CategoryChoiceListener implements DialogInterface.OnClickListener {
    final VideoListFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which != fragment.categoryIndex) {
            fragment.categoryIndex = which;

            VideoDetail.VideoCategory category = fragment.detail.getVideos().get(which);
            fragment.mTvCategoryTitle.setText(category.getParentName());

            fragment.bottomView.reload();
        }
    }

    CategoryChoiceListener(VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }
}
