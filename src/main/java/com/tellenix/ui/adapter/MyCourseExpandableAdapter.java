/*
 * Drives the "my courses" expandable list: each group is a course from the bean's list and each
 * child is one of that course's catalog entries. Views reuse their holders through the view tag.
 * Each child's catalog data is converted to the video home page's catalog type before it reaches
 * the holder. The group views receive the bean's base path, and the first group is flagged.
 */
package com.tellenix.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.tellenix.bean.MyCourseAtyBean;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.ui.adapter.base.BaseExpandableAdapter;
import com.tellenix.ui.viewholder.MyCourseChildViewHolder;
import com.tellenix.ui.viewholder.MyCourseParentViewHolder;

/**
 * 我的課程的listview 适配器
 */
public class MyCourseExpandableAdapter extends BaseExpandableAdapter {

    private MyCourseAtyBean courseBean;

    public MyCourseExpandableAdapter(MyCourseAtyBean data) {
        this.courseBean = data;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return courseBean.getList().get(groupPosition).getCatalogs().get(childPosition);
    }

    /**
     * IDs are positions here, and no stable IDs are declared, which matches the list view's
     * default.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup
            parent) {
        MyCourseChildViewHolder holder = null;
        if (convertView == null) {
            holder = new MyCourseChildViewHolder(parent.getContext());
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (MyCourseChildViewHolder) convertView.getTag();
        }


        MyCourseAtyBean.CourseBean.CatalogsBean data = courseBean.getList().get(groupPosition).getCatalogs().get
                (childPosition);
        // Each child receives its course's price along with the catalog entry.
        holder.setData(courseBean.getList().get(groupPosition).getPrice(),
                new Gson().fromJson(new Gson().toJson(data), VideoHomePageBean.VipsBean.CatalogsBean.class), isLastChild);
        holder.setupViews();
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return courseBean.getList().get(groupPosition).getCatalogs().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return courseBean.getList().get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null bean yields zero groups; an empty list yields zero as well, the same value size()
        // would give.
        return courseBean == null ? 0 : (courseBean.getList().isEmpty() ? 0 : courseBean.getList().size());
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MyCourseParentViewHolder holder = null;
        if (convertView == null) {
            holder = new MyCourseParentViewHolder(parent.getContext());
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (MyCourseParentViewHolder) convertView.getTag();
        }

        MyCourseAtyBean.CourseBean data = courseBean.getList().get(groupPosition);
        // The last argument is true only for position 0, so only the first course's header is
        // marked that way.
        holder.setData(data.getPrice(), data.getVideoPlayInfo(), courseBean.getBasepath(), groupPosition == 0);
        holder.setupViews();
        return convertView;
    }
}
