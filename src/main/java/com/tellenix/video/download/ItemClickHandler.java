/*
 * Plays a finished download when its row is tapped, or drops the row when its file is gone. The
 * row title is mapped back to a record with DownloadFragment.findByTitle and checked against a
 * file in StoragePaths.getCacheDir(). On success FullScreenVideoActivity starts with the chosen
 * video plus a playlist of every state-400 record in the fragment's downloadInfos.
 */
package com.tellenix.video.download;

import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.tellenix.bean.VideoInfo;
import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.activity.FullScreenVideoActivity;
import com.tellenix.video.cache.StoragePaths;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.model.DownloadInfo;

import java.io.File;
import java.util.ArrayList;

class ItemClickHandler implements AdapterView.OnItemClickListener {

    final DownloadFragment fragment;

    ItemClickHandler(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position,
                            long id) {

        Pair<String, Integer> downloadItem = (Pair<String, Integer>) adapter
                .getItemAtPosition(position);

        DownloadInfo downloadInfo = fragment.findByTitle(downloadItem.first);

        // The file path is the cache directory, a slash and the row title.
        String dir = StoragePaths.getCacheDir().concat("/").concat(downloadItem.first).concat("");
        File file = new File(dir);
        // A missing file, a file under 1,000,000 bytes, or no matching record all count as
        // unplayable: the record is deleted when found, the row is removed and a toast is shown.
        if (file == null || !file.exists()
                || (file.length() / 1000 / 1000) < 1 || downloadInfo == null) {
            if (downloadInfo != null) {
                DownloadDatabase.getInstance(fragment.getActivity()).deleteDownloadInfo(downloadInfo.getVideoId());
            }
            fragment.downloadItems.remove(downloadItem);
            fragment.adapter.notifyDataSetChanged();
            Toast.makeText(fragment.context, "视频文件不存在", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        if (EverStarApplication.userInfo.isVip()) {
        }

        // 跳转播放
        ArrayList<VideoInfo> videoIds = new ArrayList<VideoInfo>();
        // The playlist keeps database order and uses the same state-400 filter as the list rows,
        // so it lists the same videos as the screen.
        for (int j = 0; j < fragment.downloadInfos.size(); j++) {
            DownloadInfo info = fragment.downloadInfos.get(j);
            if (info.getState() == 400) {
                videoIds.add(new VideoInfo(info.getVideoId(), info.getTitle(), 0, 1000));
            }
        }
        VideoInfo info = new VideoInfo(downloadInfo.getVideoId(), downloadInfo.getTitle(), 0, 1000);
        FullScreenVideoActivity.start(fragment.getActivity(),info,videoIds);
    }
}
