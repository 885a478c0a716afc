/*
 * Binds video rows in a RecyclerView: title, teacher, a duration with a minutes suffix, and a
 * download button whose label comes from the DownloadInfo stored under the row's getPolyvId. The
 * row's bean and DownloadInfo are also stored in public fields on the holder. On API 19 and below,
 * the button gets a fixed background and a maximum height of 30dp.
 */
package com.tellenix.ui.adapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tellenix.bean.VideoDetailBean;
import com.tellenix.ui.viewholder.VideoDetailViewHolder;
import com.tellenix.util.tools.ActivityLauncher;
import com.tellenix.video.model.DownloadInfo;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public class VideoDetailAdapter extends BaseRecyclerAdapter {

    public List<VideoDetailBean.ListBean> details;
    public ConcurrentHashMap<String, DownloadInfo> downloads;

    public VideoDetailAdapter(List<VideoDetailBean.ListBean> details, ConcurrentHashMap<String, DownloadInfo> downloads) {
        this.details = details;
        this.downloads = downloads;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void styleButton(Button button) {
        button.setBackgroundResource(2130838335);
        button.setMaxHeight(ActivityLauncher.dip2px(button.getContext(), 30));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 绑定数据
        VideoDetailViewHolder videoDetailViewHolder = (VideoDetailViewHolder) holder;

        VideoDetailBean.ListBean detail = details.get(position);

        videoDetailViewHolder.mTvTitle.setText(detail.getTitle());

        videoDetailViewHolder.mTvTeacher.setText(detail.getTeacher());

        String duration = detail.getDuration();

        // Adds the minutes suffix "分钟" unless it is already present, so "45" becomes "45分钟". A
        // null or empty duration is shown as it is.
        if (!TextUtils.isEmpty(duration)) {
            if (!duration.contains("分钟")) {
                duration += "分钟";
            }
        }

        videoDetailViewHolder.mTvTime.setText(duration);

        videoDetailViewHolder.listBean = detail;

        DownloadInfo downloadInfo = downloads.get(detail.getPolyvId());

        videoDetailViewHolder.downloadInfo = downloadInfo;

        String status = "下载";

        if (downloadInfo != null) {
            // Maps state codes to labels: 4 is error, 100 is waiting, 200 shows progress such as
            // "37%已完成", 300 is paused and 400 is play. Any other code, or a missing entry, keeps
            // "下载" (download).
            switch (downloadInfo.getState()) {
                case 4:
                    status = "下载出错";
                    break;
                case 100:
                    status = "等待中";
                    break;
                case 200:
                    status = downloadInfo.getProgress() + "%已完成";
                    break;
                case 300:
                    status = "已暂停";
                    break;
                case 400:
                    status = "播放";
                    break;
                default:
                    status = "下载";
                    break;
            }
        }

        // Any role other than 1 replaces the label with "试看" (preview), whatever the download
        // state.
        if (detail.getRole() != 1) {
            status = "试看";
        }

        videoDetailViewHolder.mBtnDownload.setText(status);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

            styleButton(videoDetailViewHolder.mBtnDownload);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(parent.getContext(), 2130903190, null);
        return new VideoDetailViewHolder(view);
    }
}
