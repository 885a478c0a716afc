/*
 * Feeds an expandable list in which each chapter is a group and its videos are the children. Group
 * and child views reuse convertView, keep their holder in the view tag, then call bind and
 * setupViews. keyword marks matches: a child matches when its getPolyvId equals keyword ignoring
 * case, and a group matches when any of its videos does. downloads supplies each child's
 * DownloadInfo under that same id.
 */
package com.tellenix.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.tellenix.bean.VideoDetail.VideoCategory.ChaptersBean;
import com.tellenix.ui.adapter.base.BaseExpandableAdapter;
import com.tellenix.ui.viewholder.VideoListFgtChildrenViewHolder;
import com.tellenix.ui.viewholder.VideoListFgtParentViewHolder;
import com.tellenix.util.StringUtils;
import com.tellenix.video.model.DownloadInfo;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ChapterExpandableAdapter extends BaseExpandableAdapter {

    private List<ChaptersBean> groups;

    /**
     * Id to highlight, compared ignoring case. Null or empty means nothing matches, and a change
     * only affects views bound afterwards, for example after notifyDataSetChanged.
     */
    private String keyword;

    /**
     * Download state keyed by getPolyvId. Children with no entry are bound with a null
     * DownloadInfo.
     */
    private ConcurrentHashMap<String, DownloadInfo> downloads;

    public ChapterExpandableAdapter(String keyword, List<ChaptersBean> groups, ConcurrentHashMap<String, DownloadInfo> downloads) {
        this.keyword = keyword;
        this.groups = groups;
        this.downloads = downloads;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        ChaptersBean item = (ChaptersBean) getGroup(groupPosition);
        return item.getVideos().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child id is just its position within its group, so the same ids repeat across groups.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final VideoListFgtChildrenViewHolder holder;
        // A new holder is created only when no recycled view is given. Otherwise the holder in the
        // tag is reused, which assumes every convertView came from this method.
        if (convertView == null) {
            holder = new VideoListFgtChildrenViewHolder(parent.getContext());
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (VideoListFgtChildrenViewHolder) convertView.getTag();
        }

        ChaptersBean.VideoItemBean detail = (ChaptersBean.VideoItemBean) getChild(groupPosition, childPosition);

        // isEmpty is checked first, so a null keyword never reaches equalsIgnoreCase. For example,
        // keyword "abc" matches id "ABC".
        boolean isMatchId = StringUtils.isEmpty((CharSequence) keyword) ? false : keyword.equalsIgnoreCase(detail.getPolyvId());

        DownloadInfo downloadInfo = downloads.get(detail.getPolyvId());

        holder.bind(isLastChild, isMatchId, detail, downloadInfo);
        holder.setupViews();
        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {

        ChaptersBean item = (ChaptersBean) getGroup(groupPosition);
        return item.getVideos().size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // A group id comes from the chapter's getCharpterId, not from its position.
        return groups.get(groupPosition).getCharpterId();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final VideoListFgtParentViewHolder holder;
        if (convertView == null) {
            // 创建布局和holder
            holder = new VideoListFgtParentViewHolder(parent.getContext());
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (VideoListFgtParentViewHolder) convertView.getTag();
        }

        ChaptersBean chaptersBean = (ChaptersBean) getGroup(groupPosition);

        //判断当前章节中是否有视频的id与keyword相同
        boolean isMatchId = false;

        // Stops at the first video whose id equals keyword ignoring case. With an empty keyword it
        // breaks on the first pass and the group stays unmatched, and a chapter with no videos is
        // never matched.
        for (ChaptersBean.VideoItemBean detail : chaptersBean.getVideos()) {
            if (StringUtils.isEmpty((CharSequence) keyword)) break;
            if (detail.getPolyvId().equalsIgnoreCase(keyword)) {
                isMatchId = true;
                break;
            }
        }

        holder.bind(chaptersBean.getCharpterName(), isExpanded, isMatchId);
        holder.setupViews();
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Defers to the base class, which decides whether ids are stable.
        return super.hasStableIds();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
