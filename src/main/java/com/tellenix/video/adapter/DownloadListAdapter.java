/*
 * Backs a list of download rows: each DownloadInfo in the caller's list becomes a DownloadItemView
 * showing its title, status, progress bar and progress text. The list reference is kept as given,
 * so count and items follow later changes to it.
 */
package com.tellenix.video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tellenix.video.model.DownloadInfo;
import com.tellenix.video.view.DownloadItemView;

import java.util.List;

public class DownloadListAdapter extends BaseAdapter{
	
	private List<DownloadInfo> infos;
	private Context context;
	
	public DownloadListAdapter(Context context, List<DownloadInfo> infos) {
		this.context = context;
		this.infos = infos;
	}
	
	@Override
	public int getCount() {
		return infos.size();
	}
	
	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DownloadInfo downloadInfo = infos.get(position);
		// A fresh view is built when none is offered; a recycled view is updated in place only if
		// its title equals this row's title, otherwise a new view replaces it. A recycled view
		// that is not a DownloadItemView is returned unchanged.
		if (convertView == null) {
			//新建convertView
			convertView = new DownloadItemView(context, downloadInfo.getTitle(),
					downloadInfo.getStatusInfo(), downloadInfo.getProgressText(),downloadInfo.getProgress());
			convertView.setTag(downloadInfo.getTitle());
		}else if (convertView instanceof DownloadItemView) {
			//convertView不为空,判断item是否是当前的item,复用convertView
			DownloadItemView downloadItemView = (DownloadItemView) convertView;
			if (downloadItemView.getTitle().equals(downloadInfo.getTitle())) {
				downloadItemView.setState(downloadInfo.getStatusInfo());
				downloadItemView.setProgress(downloadInfo.getProgress());
				downloadItemView.setProgressText(downloadInfo.getProgressText());
			}else{
				//不是同一item的情况
					convertView = new DownloadItemView(context, downloadInfo.getTitle(),
						downloadInfo.getStatusInfo(), downloadInfo.getProgressText(),downloadInfo.getProgress());
				convertView.setTag(downloadInfo.getTitle());
			}
		}
		return convertView;
	}
	
}
