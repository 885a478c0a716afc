/*
 * Shows finished downloads (records in state 400) from DownloadDatabase in a ListView built in
 * code, and keeps that list current. onCreateView registers with EventBus and fills the list,
 * onDownloadEvent reloads it when a state-400 DownloadInfo event arrives, and onDestroy
 * unregisters. downloadInfos keeps every record from the last load, while downloadItems keeps only
 * title/icon rows for state-400 records. ItemClickHandler and the context menu both map a row back
 * to its record by matching titles while ignoring case.
 */
package com.tellenix.video.download;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bokecc.sdk.mobile.download.Downloader;
import com.tellenix.video.adapter.DownloadListAdapter2;
import com.tellenix.video.cache.StoragePaths;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.model.DownloadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadFragment extends Fragment {

    private ListView listView;
    Context context;
    private FragmentActivity activity;
    DownloadListAdapter2 adapter;
    /**
     * Created with the fragment; ContextMenuCreator only stores the reference, so nothing in the
     * fragment is read at this point.
     */
    View.OnCreateContextMenuListener contextMenuListener = new ContextMenuCreator(this);
    /**
     * Rows the adapter shows, one title/icon pair per state-400 record; ItemClickHandler and
     * onContextItemSelected remove rows from this list directly.
     */
    List<Pair<String, Integer>> downloadItems = new ArrayList<Pair<String, Integer>>();
    /**
     * All records from the last load, including ones without a row; findByTitle and the click
     * handlers need refreshDownloadList to have set it to a non-null list first.
     */
    List<DownloadInfo> downloadInfos;
    private ConcurrentHashMap<String, Downloader> downloaders = new ConcurrentHashMap<String, Downloader>();
    AdapterView.OnItemClickListener itemClickListener = new ItemClickHandler(this);

    /**
     * Reloads every record and rebuilds the rows with a new adapter each time. If the database
     * returns null, downloadInfos becomes null but the old rows and adapter stay in place.
     */
    private void refreshDownloadList() {
        // 获取下载记录列表
        downloadInfos = DownloadDatabase.getInstance(getActivity())
                .getAllDownloadInfos();
        if (downloadInfos != null) {
            downloadItems.clear();
            // 更新下载列表列表视图
            for (DownloadInfo downloadInfo : downloadInfos) {
                // Only state 400 gets a row; records in other states stay in downloadInfos and are
                // still searched by title.
                if (downloadInfo.getState() == 400) {
                    Pair<String, Integer> item = new Pair<String, Integer>(
                            downloadInfo.getTitle(), R.drawable.week_cursor);
                    downloadItems.add(item);

                }
            }
            adapter = new DownloadListAdapter2(context, downloadItems);
            listView.setAdapter(adapter);
        }
    }

    /**
     * Returns the first record whose title matches ignoring case, or null when none does; two
     * titles differing only in case resolve to the earlier record.
     */
    public DownloadInfo findByTitle(String title) {
        for (DownloadInfo download : downloadInfos) {
            if (download.getTitle().equalsIgnoreCase(title)) {
                return download;
            }
        }
        return null;
    }

    /**
     * Delivered on the main thread, so touching the list view here is allowed; events in any state
     * other than 400 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadInfo downloadInfo) {
        if (downloadInfo.getState() == 400) {
            refreshDownloadList();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Treats title as a file path. If the file is absent or under 1,000,000 bytes, the record for
     * videoId is deleted and a toast is shown; e.g. 999,999 bytes gives 999,999 / 1000 / 1000 = 0
     * and counts as missing.
     */
    public void removeIfMissing(String title, String videoId) {
        String dir = title;
        File file = new File(dir);
        boolean exists = file != null && file.exists()
                && ((file.length() / 1000 / 1000) >= 1);
        if (!exists) {
            DownloadDatabase.getInstance(getActivity()).deleteDownloadInfo(videoId);
            Toast.makeText(context, "视频文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles only the item group added by ContextMenuCreator; returning false for other groups
     * leaves the selection unconsumed.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getGroupId() != 20000001) {
            return false;
        }
        ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
        // The cast relies on the menu being opened from the ListView, which supplies
        // AdapterContextMenuInfo with the row position.
        AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
        int selected = adapterContextMenuInfo.position;
        Pair<String, Integer> downloadItem = (Pair<String, Integer>) adapter.getItem(selected);
        // Deletes every record whose title matches, not only the first, and skips any with an
        // empty video id.
        for (DownloadInfo downloadInfo : downloadInfos) {
            if (downloadInfo.getTitle().equalsIgnoreCase(downloadItem.first)) {
                String videoId = downloadInfo.getVideoId();
                if (!TextUtils.isEmpty(videoId)) {
                    DownloadDatabase.getInstance(getActivity()).deleteDownloadInfo(videoId);
                }
            }
        }

        // 删除缓存视频
        StoragePaths.deleteCacheFile(downloadItem.first);
        // The row is removed without reloading, so downloadInfos still holds the deleted records
        // until the next refresh.
        downloadItems.remove(downloadItem);
        adapter.notifyDataSetChanged();
        // The returned visibility flag tells the framework whether this fragment consumed the
        // selection.
        return this.getUserVisibleHint();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The application context is kept for views and toasts; ItemClickHandler and
        // removeIfMissing read it later.
        activity = this.getActivity();
        context = activity.getApplicationContext();
        // Pairs with the unregister call in onDestroy; onDownloadEvent receives events only while
        // registered.
        EventBus.getDefault().register(this);
        RelativeLayout layout = new RelativeLayout(activity.getApplicationContext());
        layout.setBackgroundColor(Color.WHITE);

        listView = new ListView(context);
        listView.setPadding(0, 13, 0, 13);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.course_cbb1b0ae)));
        listView.setDividerHeight(1);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        layout.addView(listView, params);

        // Needs listView created above, because it assigns the new adapter to it.
        refreshDownloadList();

        listView.setOnItemClickListener(itemClickListener);
        listView.setOnCreateContextMenuListener(contextMenuListener);

        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
