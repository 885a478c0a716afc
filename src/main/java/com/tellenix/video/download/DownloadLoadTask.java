/*
 * Background job that builds the download list for DownloadFragment2. It starts from
 * DownloadManager2's in-memory downloads, adds database entries whose state is not 400 and whose
 * videoId is not yet present, then posts to the main thread to replace the fragment's downloadList
 * and refresh the adapter.
 */
package com.tellenix.video.download;

import com.tellenix.business.download.DownloadManager2;
import com.tellenix.util.ThreadUtil;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

class DownloadLoadTask implements Runnable {
    final DownloadFragment2 fragment;

    DownloadLoadTask(DownloadFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DownloadManager2 manager = DownloadManager2.getInstance(fragment.getActivity());
        ConcurrentHashMap<String, DownloadInfo> downloadMap = manager.getDownloadInfos();
        // The merge is built in a local list; the adapter's list is replaced on the main thread
        // just before the refresh.
        final List<DownloadInfo> result = new ArrayList<DownloadInfo>(downloadMap.values());
        List<DownloadInfo> downloads = DownloadDatabase.getInstance(fragment.context).getAllDownloadInfos();
        // 补充数据库中尚未完成、且不在列表中的下载
        if (null != downloads && !downloads.isEmpty()) {
            for (DownloadInfo download : downloads) {

                // Database rows with state 400 are skipped, while in-memory entries are kept
                // whatever their state and win over a database row with the same videoId, compared
                // case-insensitively.
                if (download.getState() != 400) {
                    boolean isExist = false;
                    // The scan also covers rows added earlier in this loop, so a videoId repeated
                    // in the database is added only once.
                    for (int i = result.size() - 1; i >= 0; i--) {
                        if (result.get(i).getVideoId().equalsIgnoreCase(download.getVideoId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        result.add(download);
                    }
                }
            }
        }
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                fragment.downloadList.clear();
                fragment.downloadList.addAll(result);
                new DownloadRefreshTask(DownloadLoadTask.this).run();
            }
        });
    }
}
