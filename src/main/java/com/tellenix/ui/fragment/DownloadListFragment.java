/*
 * Shows a vertical list of a chapter's videos together with each video's download state.
 * fetchFirstPage reads the list JSON for the category, user and chapter through CacheManager with
 * the NetFirst policy. It parses that JSON into videoList and refills downloadInfos from the
 * download database, and the adapter is built over both collections. From onCreate to onDestroy
 * the fragment is registered on the default EventBus. Each DownloadInfo event updates the matching
 * entry and redraws that one row.
 */
package com.tellenix.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tellenix.bean.VideoDetailBean;
import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.adapter.BaseRecyclerAdapter;
import com.tellenix.ui.adapter.VideoDetailAdapter;
import com.tellenix.ui.fragment.base.RecyclerFragment;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.ErrorLogger;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class DownloadListFragment extends RecyclerFragment {

    /**
     * The adapter receives this very object, so it is cleared and refilled in place and never
     * reassigned.
     */
    public ArrayList<VideoDetailBean.ListBean> videoList = new ArrayList<>();
    /**
     * Keyed by video id. Entries come from the database on each load and from progress events
     * afterwards.
     */
    public ConcurrentHashMap<String, DownloadInfo> downloadInfos = new ConcurrentHashMap<>();

    public int categoryId;
    public int chapterId;

    public DownloadListFragment() {
    }

    /**
     * These are plain fields, not arguments. A fragment that the framework recreates through the
     * empty constructor therefore gets 0 for both.
     */
    public DownloadListFragment(int categoryId, int chapterId) {
        this.categoryId = categoryId;
        this.chapterId = chapterId;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Delivered on the main thread, which lets it touch the adapter. Only the first row whose id
     * matches, ignoring case, is updated. An event for a video that is not in the list is dropped
     * and not stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadProgress(DownloadInfo info) {
        for (int i = 0; i < videoList.size(); i++) {
            VideoDetailBean.ListBean bean = videoList.get(i);
            if (bean.getPolyvId().equalsIgnoreCase(info.getVideoId())) {
                downloadInfos.put(info.getVideoId(), info);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    protected void onDataLoaded() {
        super.onDataLoaded();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new VideoDetailAdapter(videoList, downloadInfos);
    }

    @Override
    public Object fetchFirstPage() {
        String url = ApiUrls.videoUrl(categoryId,
                EverStarApplication.userInfo.username, chapterId);

        String json = CacheManager.getInstance(getActivity()).get(CachePolicy.NetFirst, url);

        if (!TextUtils.isEmpty(json)) {

            VideoDetailBean bean = null;
            try {
                bean = VideoDetailBean.objectFromData(json);
            } catch (Exception e) {
                // A parse failure drops the cached copy for this URL and leaves bean null, so the
                // current list stays as it was.
                ErrorLogger.error(DownloadListFragment.class, e);
                CacheManager.getInstance(getActivity()).remove(CachePolicy.NetFirst, url);
            }
            List<VideoDetailBean.ListBean> list = bean == null ? null : bean.getList();
            // A missing or empty list keeps the previous videoList and downloadInfos unchanged.
            if (bean != null && list != null && !list.isEmpty()) {
                videoList.clear();
                videoList.addAll(list);
                ConcurrentHashMap<String, DownloadInfo> map = DownloadDatabase.getInstance(getActivity()).queryDownloadInfosByBeans
                        (videoList);
                downloadInfos.clear();
                downloadInfos.putAll(map);
            }

        }

        // The same list object is returned whether or not it was refreshed.
        return videoList;
    }
}
