/*
 * Renders one video row inside a chapter of the course video list and handles its action button.
 * Callers store row data with bind and then call setupViews. setupViews paints the connector
 * images and the title colour, and through updateActionState it sets the icon, arc style and label
 * for the download state. onClick on the action area reads the same downloadInfo to start or
 * cancel a download via DownloadService, or forwards to the row's own click. The ListBean sent to
 * the service is built from videoItem by getListBean on each call.
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.VideoDetail;
import com.tellenix.bean.VideoDetailBean;
import com.tellenix.business.download.DownloadAction;
import com.tellenix.service.DownloadService;
import com.tellenix.ui.view.ProgressArc;
import com.tellenix.video.model.DownloadInfo;

import javax.annotation.Nullable;

/**
 * <h3>描述：</h3>
 * 课程视频列表，二级的ViewHolder，即每章的课程视频列表
 */

public class VideoListFgtChildrenViewHolder extends BaseViewHolder {
    @Bind(R.id.ll_videoItem)
    LinearLayout mLlVideoItem;
    @Bind(R.id.tb_leftTop)
    ImageView mTbLeftTop;
    @Bind(R.id.tb_leftCenter)
    ImageView mTbLeftCenter;
    @Bind(R.id.tb_leftBottom)
    ImageView mTbLeftBottom;
    @Bind(R.id.tv_centre)
    TextView mTvCentre;
    @Bind(R.id.rl_action)
    RelativeLayout mRlaction;

    @Bind(R.id.tv_action)
    TextView mTVAction;
    @Bind(R.id.progressArc)
    ProgressArc mProgressArc;

    /**
     * This flag hides the bottom connector image in setupViews.
     */
    private boolean hideLeftBottom;
    private boolean selected;
    /**
     * It must be set through bind before setupViews, getListBean or onClick, because all of them
     * dereference it.
     */
    private VideoDetail.VideoCategory.ChaptersBean.VideoItemBean videoItem;

    /**
     * Null when the video is not in the download list; updateActionState and onClick then both use
     * the video's role instead.
     */
    private @Nullable
    DownloadInfo downloadInfo;

    public VideoListFgtChildrenViewHolder(Context context) {
        super(context);
        // The binding targets the base class's root view, and initProgressArc uses the bound
        // fields, so it must come after this call.
        ButterKnife.bind(this, getRootView());
        initProgressArc();
    }

    private void updateActionState(DownloadInfo info) {
        // Clickability is reset on every update because state 400 turns it off and the holder may
        // be reused for another video.
        mRlaction.setClickable(true);
        // A record for a different video (ids are compared ignoring case) is treated like no
        // record and falls through to the role branch.
        if (info != null && info.getVideoId().equalsIgnoreCase(videoItem.getPolyvId())) {
            mProgressArc.setTag(downloadInfo.getState());
            //按下载状态更新图标、进度样式和文字
            switch (info.getState()) {
                // A state not listed in this switch leaves the arc and the label as the previous
                // update left them.
                case 0:
                    mProgressArc.setForegroundResource(R.mipmap.ic_download);
                    mProgressArc.setStyle(-1);
                    mTVAction.setText(R.string.download);
                    break;
                case 4:
                    mProgressArc.setForegroundResource(2130838087);
                    mProgressArc.setStyle(-1);
                    mTVAction.setText(R.string.waiting);
                    break;
                case 100:
                    mProgressArc.setForegroundResource(R.mipmap.ic_downloading);
                    mProgressArc.setStyle(1);
                    // getProgress is treated as a percentage: a progress of 45 becomes an arc
                    // fraction of 0.45f.
                    mProgressArc.setProgress(info.getProgress() / 100f, false);
                    mTVAction.setText(R.string.video_pause);
                    break;
                case 200:
                    mProgressArc.setForegroundResource(R.mipmap.ic_downloading);
                    mProgressArc.setStyle(0);
                    mProgressArc.setProgress(info.getProgress() / 100f, false);
                    // In this case the label shows the number itself, for example a progress of 45
                    // reads "45%".
                    mTVAction.setText(info.getProgress() + "%");
                    break;
                case 300:
                    mProgressArc.setForegroundResource(2130838089);
                    mProgressArc.setStyle(-1);
                    mTVAction.setText(2131230953);
                    break;
                case 400:
                    mProgressArc.setForegroundResource(R.mipmap.ic_play);
                    mProgressArc.setStyle(-1);
                    mTVAction.setText(R.string.downloaded);
                    mRlaction.setClickable(false);
                    break;
            }
        } else {
            // With no matching record, role 0 shows a lock and the buy label, and any other role
            // shows the download prompt.
            if (videoItem.getRole() == 0) {
                mProgressArc.setForegroundResource(R.mipmap.ic_lock);
                mProgressArc.setStyle(-1);
                mTVAction.setText(R.string.buy);
            } else {
                mProgressArc.setForegroundResource(R.mipmap.ic_download);
                mProgressArc.setStyle(-1);
                mTVAction.setText(R.string.download);
            }
        }
    }

    private void initProgressArc() {
        // The dimension in pixels is truncated to an int, so 36.75 becomes 36.
        int progressWith = (int) context.getResources().getDimension(R.dimen.progress_arc_width);

        mProgressArc.setArcDiameter(progressWith);
        mProgressArc.setProgressColor(context.getResources().getColor(R.color.colorAccent));
        // These three calls set the same look as the no-record, non-zero-role case, so a fresh row
        // shows the download prompt before setupViews runs.
        mProgressArc.setForegroundResource(R.mipmap.ic_download);
        mProgressArc.setStyle(-1);
        mTVAction.setText(R.string.download);
    }

    @Override
    public void setupViews() {
        // INVISIBLE is used rather than GONE, so the image keeps its space in the layout.
        if (hideLeftBottom) {
            mTbLeftBottom.setVisibility(View.INVISIBLE);
        } else {
            mTbLeftBottom.setVisibility(View.VISIBLE);
        }

        if (selected) {
            mTbLeftCenter.setImageResource(R.mipmap.chapter_selected);
            mTvCentre.setTextColor(context.getResources().getColor(R.color.text_select));
        } else {
            mTbLeftCenter.setImageResource(R.mipmap.chapter_unselected);
            mTvCentre.setTextColor(context.getResources().getColor(R.color.text_unselect));
        }

        mTvCentre.setText(videoItem.getTitle());

        // The action area is refreshed from the downloadInfo that bind stored, after the title and
        // colours are set.
        updateActionState(downloadInfo);
    }

    /**
     * bind only stores the values; nothing is redrawn until setupViews runs.
     */
    public void bind(boolean hideLeftBottom, boolean selected,
                     VideoDetail.VideoCategory.ChaptersBean.VideoItemBean videoItem,
                     @Nullable DownloadInfo downloadInfo) {
        this.hideLeftBottom = hideLeftBottom;
        this.selected = selected;
        this.videoItem = videoItem;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_detail_second_level;
    }

    public VideoDetailBean.ListBean getListBean() {
        // The bean is built from videoItem on every call, so a rebound holder sends data for its
        // current video.
        VideoDetailBean.ListBean listBean = VideoDetailBean.ListBean.create(videoItem);
        return listBean;
    }

    @OnClick({R.id.rl_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_action:
                // With a record, states 4 and 300 request a download, 100 and 200 request a
                // cancel, and 400 forwards to the row click; other states do nothing.
                if (downloadInfo != null) {
                    //已经添加到下载列表，按下载状态开始下载、取消下载或播放
                    switch (downloadInfo.getState()) {
                        case 4:
                            DownloadService.startDownload(context, getListBean(), DownloadAction.download);
                            break;
                        case 100:
                            DownloadService.startDownload(context, getListBean(), DownloadAction.Cancel);
                            break;
                        case 200:
                            DownloadService.startDownload(context, getListBean(), DownloadAction.Cancel);
                            break;
                        case 300:
                            DownloadService.startDownload(context, getListBean(), DownloadAction.download);
                            break;
                        case 400:
                            //点击开始播放
                            mLlVideoItem.performClick();
                            break;
                    }
                } else {
                    //未添加到下载列表时，role为1则开始下载，否则跳转播放页面
                    if (videoItem.getRole() == 1) {
                        // With no record, only role 1 starts a download; other roles forward to
                        // the row click, the same as state 400.
                        DownloadService.startDownload(context, getListBean(), DownloadAction.download);
                    } else {
                        mLlVideoItem.performClick();
                    }
                }
                break;
        }
    }
}
