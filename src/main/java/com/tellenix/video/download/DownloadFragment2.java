/*
 * Shows downloads in a ListView built in code and lets the user start, cancel or delete them.
 * onCreateView registers with EventBus, builds the list and adapter over downloadList, then starts
 * DownloadLoadTask, which merges in-memory and database downloads off the main thread and refills
 * downloadList on the main thread. DownloadInfo events then update matching rows in place and drop
 * rows that reach state 400. Taps send a download or cancel action to DownloadService depending on
 * the row's state, and the menu's delete item removes the download from the service, database,
 * storage and list.
 */
package com.tellenix.video.download;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.tellenix.bean.VideoDetailBean;
import com.tellenix.business.download.DownloadAction;
import com.tellenix.service.DownloadService;
import com.tellenix.util.ThreadUtil;
import com.tellenix.video.adapter.DownloadListAdapter;
import com.tellenix.video.cache.StoragePaths;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.model.DownloadInfo;
import com.tellenix.video.view.DownloadItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 缓存的Fragment
 */
public class DownloadFragment2 extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Application context set in onCreateView; DownloadLoadTask reads it to open the database.
     */
    Context context;
    DownloadListAdapter adapter;
    private ConcurrentHashMap<String, DownloadInfo> downloadMap = new ConcurrentHashMap<>();
    /**
     * Backing list of the adapter. DownloadLoadTask, the event handler and the menu code change it
     * on the main thread.
     */
    List<DownloadInfo> downloadList = new ArrayList<>();
    private ListView listView;
    private FragmentActivity activity;

    /**
     * Loading runs off the main thread; the task posts the new downloadList and the adapter
     * refresh back to the main thread.
     */
    private void loadDownloads() {
        ThreadUtil.runInBackground(new DownloadLoadTask(this));
    }

    private void setupListView(RelativeLayout root) {
        root.setBackgroundColor(Color.WHITE);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        listView = new ListView(context);
        listView.setPadding(0, 10, 0, 10);
        listView.setDivider(new ColorDrawable(getResources().getColor(2131624044)));
        listView.setDividerHeight(1);
        root.addView(listView, lp);
        listView.setOnItemClickListener(this);
        listView.setOnCreateContextMenuListener(contextMenuListener);
        // downloadList is handed to the adapter here; DownloadLoadTask later refills it in place
        // before calling notifyDataSetChanged.
        adapter = new DownloadListAdapter(context, downloadList);
        listView.setAdapter(adapter);
    }

    /**
     * EventBus calls this on the main thread for each posted DownloadInfo. Only the first row from
     * the end whose videoId matches case-insensitively is updated; ids not in the list are
     * ignored, so new downloads appear only after a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void updateDownloadInfo(DownloadInfo aDownload) {

        for (int i = downloadList.size() - 1; i >= 0; i--) {
            DownloadInfo temp = downloadList.get(i);
            if (temp.getVideoId().equalsIgnoreCase(aDownload.getVideoId())) {
                temp.setState(aDownload.getState());
                temp.setProgress(aDownload.getProgress());
                temp.setProgressText(aDownload.getProgressText());

                // State 400 removes the row rather than updating it; the adapter is refreshed in
                // both cases.
                if (temp.getState() == 400) {
                    downloadList.remove(i);
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public void removeDownloadByVideoId(String aVideoId) {
        // Removes at most one matching row and does not refresh the adapter; the caller calls
        // notifyDataSetChanged.
        for (int i = downloadList.size() - 1; i >= 0; i--) {
            if (downloadList.get(i).getVideoId().equalsIgnoreCase(aVideoId)) {
                downloadList.remove(i);
                break;
            }
        }
    }


    View.OnCreateContextMenuListener contextMenuListener = new DownloadContextMenuListener(this);

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // 上下文菜单中的“删除”项
        if (item.getGroupId() == 20000000) {
            // ListView supplies AdapterContextMenuInfo for its context menu; position is the
            // adapter index of the long-pressed row.
            int index = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
            DownloadInfo downloadInfo = (DownloadInfo) adapter.getItem(index);

            // Order of the delete: tell the service, remove the database row, delete the stored
            // file, then drop the row from the list and refresh.
            DownloadService.startDownload(getActivity(), VideoDetailBean.ListBean.create(downloadInfo), DownloadAction.Delete);
            DownloadDatabase.getInstance(getActivity()).deleteDownloadInfo(downloadInfo.getVideoId());
            StoragePaths.deleteStoredVideo(downloadInfo.getTitle());
            removeDownloadByVideoId(downloadInfo.getVideoId());

            adapter.notifyDataSetChanged();

            // Reports the item as handled only when this fragment is visible to the user;
            // returning false lets other fragments receive the same menu item.
            return getUserVisibleHint();
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        context = activity.getApplicationContext();
        RelativeLayout root = new RelativeLayout(context);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        setupListView(root);
        loadDownloads();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DownloadItemView itemView = (DownloadItemView) view;
        // Rows are matched by title, case-insensitively, not by position, and the loop does not
        // stop at the first match, so every matching entry gets an action.
        String title = itemView.getTitle();
        for (DownloadInfo info : downloadList) {
            if (!TextUtils.isEmpty(title) && title.equalsIgnoreCase(info.getTitle())) {
                Intent intent = new Intent();
                VideoDetailBean.ListBean bean = VideoDetailBean.ListBean.create(info);
                intent.putExtra(VideoDetailBean.ListBean.class.getSimpleName(), bean);

                // States 100 and 200 send Cancel, 4 and 300 send download; any other state does
                // nothing.
                switch (info.getState()) {
                    case 100: {
                        DownloadService.startDownload(context, bean, DownloadAction.Cancel);
                    }
                    break;
                    case 4:
                    case 300: {
                        DownloadService.startDownload(context, bean, DownloadAction.download);
                    }
                    break;
                    case 200: {
                        DownloadService.startDownload(context, bean, DownloadAction.Cancel);
                    }
                    break;
                    default:
                        break;
                }
            }
        }
    }
}
