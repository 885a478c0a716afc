package com.tellenix.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblelio.mediaplayer.callback.MessageListener;
import com.tellenix.R;
import com.tellenix.bean.VideoDetail;
import com.tellenix.bean.VideoInfo;
import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.mvp.presenter.refresh.BaseFragment2;
import com.tellenix.ui.adapter.ChapterExpandableAdapter;
import com.tellenix.ui.view.StatefulLayout;
import com.tellenix.video.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: VideoListFragment
 * @Description:课程列表的Fragment
 */

public class VideoListFragment extends BaseFragment2 implements ExpandableListView.OnChildClickListener, MessageListener {
    ExpandableListView listView;
    @Bind(R.id.iv_category_icon)
    ImageView mIvCategoryIcon;
    @Bind(R.id.tv_category_title)
    TextView mTvCategoryTitle;
    @Bind(R.id.tv_choose_categroy)
    TextView mTvChooseCategroy;
    @Bind(R.id.ll_top)
    LinearLayout mLlTop;
    @Bind(R.id.fl_bottom)
    FrameLayout mFlBottom;
    VideoDetail detail;
    ChapterExpandableAdapter adapter;
    VideoDetail.VideoCategory category;
    StatefulLayout bottomView;
    int categoryIndex;
    VideoInfo videoInfo;

    ArrayList<String> videoIds;

    public ConcurrentHashMap<String, DownloadInfo> downloads = new ConcurrentHashMap<>();

    /**
     * Stores the three values under the keys readArguments reads back. The detail and video info
     * travel as Serializable.
     */
    public static VideoListFragment newInstance(VideoInfo videoInfo,VideoDetail detail, int currentVideoListIndex) {
        Bundle b = new Bundle();
        VideoListFragment fragment = new VideoListFragment();
        b.putSerializable("VideoDetail", detail);
        b.putInt("currentVideoListIndex", currentVideoListIndex);
        b.putSerializable("VideoInfo", videoInfo);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Restores what newInstance stored. This must run before initViews, which indexes the detail's
     * category list with categoryIndex.
     */
    private void readArguments() {
        detail = (VideoDetail) getArguments().getSerializable("VideoDetail");
        categoryIndex = (int) getArguments().getInt("currentVideoListIndex");
        videoInfo = (VideoInfo) getArguments().getSerializable("VideoInfo");
    }

    /**
     * Builds the chapter list in code with no group indicator, dividers or background. Group
     * expansion goes through CategoryExpandListener.
     */
    private void initListView() {
        listView = new ExpandableListView(getContext());
        listView.setOverScrollMode(ExpandableListView.OVER_SCROLL_NEVER);
        listView.setGroupIndicator(null);
        listView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        listView.setChildDivider(new ColorDrawable(Color.TRANSPARENT));
        listView.setDividerHeight(0);
        listView.setOnGroupExpandListener(new CategoryExpandListener(this));
    }

    @NonNull
    private void addHeaderView() {
        View headerView = View.inflate(activity, R.layout.view_videolist_header, null);
        mIvCategoryIcon = ((ImageView) headerView.findViewById(R.id.iv_category_icon));
        mTvCategoryTitle = ((TextView) headerView.findViewById(R.id.tv_category_title));
        mTvChooseCategroy = ((TextView) headerView.findViewById(R.id.tv_choose_categroy));
        headerView.setOnClickListener(new VideoListActionListener(this));
        listView.addHeaderView(headerView);
    }

    /**
     * Offers one entry per category, labelled with its parent name, and pre-checks the current
     * categoryIndex. The choice goes to CategoryChoiceListener.
     */
    final void showCategoryDialog() {
        List<VideoDetail.VideoCategory> videos = detail.getVideos();
        String[] categoryNames = new String[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            categoryNames[i] = videos.get(i).getParentName();
        }
        new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.choose_videolist_category))
                .setSingleChoiceItems(categoryNames, categoryIndex, new CategoryChoiceListener(this))
                .show();
    }

    private void initViews() {
        initListView();
        // categoryIndex must be a valid index into the detail's videos, or get throws.
        mTvCategoryTitle.setText(detail.getVideos().get(categoryIndex).getParentName());
        mLlTop.setVisibility(View.GONE);
        bottomView = new VideoListLoadTask(this,activity);
        mFlBottom.removeAllViews();
        mFlBottom.addView(bottomView);
        listView.setOnChildClickListener(this);
    }

    /**
     * EventBus delivers this on the main thread, so the adapter is refreshed directly. Only
     * downloads whose id matches an entry of videoIds, ignoring case, are kept, keyed by the
     * event's own id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadUpdate(DownloadInfo downloadInfo) {
        if (videoIds == null) {
            return;
        }

        for(int i=0;i<videoIds.size();i++){
            if(videoIds.get(i).equalsIgnoreCase(downloadInfo.getVideoId())){
                downloads.put(downloadInfo.getVideoId(), downloadInfo);

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Empty messages are ignored, and so are calls made before the adapter exists. Otherwise the
     * message becomes the adapter keyword and every row is redrawn; onChildClick passes the id of
     * the video that started.
     */
    @Override
    public void onMessage(String message) {
        if (!TextUtils.isEmpty(message) && adapter != null) {
            adapter.setKeyword(message);
            adapter.notifyDataSetInvalidated();
        }
    }


    /**
     * 点击列表中的item播放对应的视频
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        // Group and child positions index the chapters of the current category and the videos
        // inside a chapter.
        VideoDetail.VideoCategory.ChaptersBean.VideoItemBean bean = category.getChapters().get(groupPosition).getVideos().get(childPosition);
        VideoInfo videoInfo = new VideoInfo(bean.getPolyvId(), bean.getTitle(), 0L, bean.getAudition());
        videoInfo.setRole(bean.getRole());
        //设置是否支持本地播放
        DownloadInfo info = downloads.get(bean.getPolyvId());
        // Only a download entry in state 400 switches the video to local play. With no entry, the
        // video is not marked local.
        if (info != null && info.getState() == 400) {
            videoInfo.setLocalPlay(true);
        }
         // Playback is left to the host. Outside MediaPlayActivity the click returns false and
         // stays unhandled.
         FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MediaPlayActivity) {
            boolean playSuccess = ((MediaPlayActivity) getActivity()).playVideo(videoInfo, true);
            // The keyword is updated only after the player accepted the video.
            if (playSuccess)
                onMessage(bean.getPolyvId());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both the top bar and the choose label open the same category dialog.
     */
    @OnClick({R.id.ll_top, R.id.tv_choose_categroy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_top:
            case R.id.tv_choose_categroy:
                showCategoryDialog();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding comes first because initViews uses the bound views. EventBus registration here
        // pairs with unregister in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_videolist, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        readArguments();
        initViews();
        return view;
    }

    /**
     * Unbinding nulls the bound views. Unregistering stops download events once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

}
