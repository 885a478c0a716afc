/*
 * Holds one video row: four bound views, plus a listBean and a downloadInfo that callers assign
 * directly before any click. Tapping the row goes to a VideoDetailPlayClickListener, while
 * ButterKnife routes the download button to onClick. onClick picks an action from the download
 * state or, when there is no download record, from the video's role. Download actions go through
 * DownloadService.startDownload with listBean, and play actions launch VideoPlayerActivity.
 */
package com.tellenix.ui.viewholder;

import android.app.Activity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.VideoDetailBean;
import com.tellenix.bean.doorbell.MediaPlayBell;
import com.tellenix.business.download.DownloadAction;
import com.tellenix.service.DownloadService;
import com.tellenix.video.model.DownloadInfo;
import com.tellenix.video.player.VideoPlayerActivity;

/**
 * 知识点视频详情
 */
@Deprecated
public class VideoDetailViewHolder extends BaseRecyclerViewHolder {
    @Bind(R.id.tv_title)
    public TextView mTvTitle;
    @Bind(R.id.btn_download)
    public AppCompatButton mBtnDownload;
    @Bind(R.id.tv_teacher)
    public TextView mTvTeacher;
    @Bind(R.id.tv_time)
    public TextView mTvTime;

    /**
     * This field is public and set from outside; onClick reads it on every path, so it must be
     * non-null before the button is pressed.
     */
    public VideoDetailBean.ListBean listBean;
    /**
     * Null means the video has no entry in the download list, and onClick then falls back to the
     * role check.
     */
    public DownloadInfo downloadInfo;

    public VideoDetailViewHolder(View itemView) {
        super(itemView);
        // This fills the @Bind fields and wires the button to onClick through the generated
        // binder, so it must run before any click.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new VideoDetailPlayClickListener(this, itemView));
    }

    @Override
    public void bind() {

    }

    @OnClick(R.id.btn_download)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_download:

                // With a record, states 4 and 300 send DownloadAction.download, 100 and 200 send
                // DownloadAction.Cancel, and 400 opens the player; any other state does nothing.
                if (downloadInfo != null) {
                    //已经添加到下载列表，按下载状态开始下载、取消下载或播放
                    switch (downloadInfo.getState()) {
                        case 4:
                            DownloadService.startDownload(context, listBean, DownloadAction.download);
                            break;
                        case 100:
                            DownloadService.startDownload(context, listBean, DownloadAction.Cancel);
                            break;
                        case 200:
                            DownloadService.startDownload(context, listBean, DownloadAction.Cancel);
                            break;
                        case 300:
                            DownloadService.startDownload(context, listBean, DownloadAction.download);
                            break;
                        case 400:
                            //点击开始播放
                            MediaPlayBell playBean =
                                    new MediaPlayBell(listBean.getTitle(), true,
                                            10, listBean.getRole(),
                                            listBean.getPolyvId());
                            // The cast needs the row to be inflated with an Activity context,
                            // otherwise it throws ClassCastException; this path passes true as the
                            // second MediaPlayBell argument.
                            VideoPlayerActivity.launch(((Activity) itemView.getContext()), playBean);
                            break;
                    }
                } else {
                    //未添加到下载列表时，role为1则开始下载，否则跳转播放页面
                    if (listBean.getRole() == 1) {
                        // With no record, only role 1 starts a download; any other role, for
                        // example 0, opens the player instead.
                        DownloadService.startDownload(context, listBean, DownloadAction.download);
                    } else {
                        MediaPlayBell playBean =
                                new MediaPlayBell(listBean.getTitle(), false,
                                        10, listBean.getRole(),
                                        listBean.getPolyvId());
                        // Unlike the state 400 path, the second MediaPlayBell argument here is
                        // false.
                        VideoPlayerActivity.launch(((Activity) itemView.getContext()), playBean);
                    }
                }

                break;
        }
    }
}
