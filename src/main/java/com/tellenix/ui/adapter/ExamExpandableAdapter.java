/*
 * Feeds an ExpandableListView with one group per Exam and, under each, one child per Test from
 * that exam's getTests list. Group rows and child rows each reuse a view holder stored in the row
 * view's tag; every call hands the holder its data with bind and then fills the views with
 * setupViews. Child ids come from Test.getId, group ids are positions, and hasStableIds reports
 * true.
 */
package com.tellenix.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.tellenix.bean.xml.Exam;
import com.tellenix.bean.xml.Test;
import com.tellenix.ui.viewholder.VIPTopicParentViewHolder;
import com.tellenix.ui.viewholder.VipTopicChildrenViewHolder;

import java.util.List;

public class ExamExpandableAdapter extends BaseExpandableListAdapter {

    private List<Exam> exams; //父项列表数据

    /**
     * The list is kept by reference, not copied, so later changes to it appear once the adapter is
     * told the data changed.
     */
    public ExamExpandableAdapter(List exams) {
        this.exams = exams;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return exams.get(groupPosition).getTests().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return ((Test)getChild(groupPosition,childPosition)).getId();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        VipTopicChildrenViewHolder viewHolder;
        // A null convertView means there is no recycled row, so a new holder builds the view and
        // is stored as its tag; otherwise the tag from an earlier call is reused.
        if (convertView == null) {
            viewHolder = new VipTopicChildrenViewHolder(parent.getContext());
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VipTopicChildrenViewHolder) convertView.getTag();
        }
        Test test = (Test) getChild(groupPosition, childPosition);
        // The holder gets the parent exam along with the test and whether it is the group's last
        // child; setupViews must follow bind to refresh a recycled row.
        viewHolder.bind(exams.get(groupPosition),test,isLastChild);
        viewHolder.setupViews();
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return exams.get(groupPosition).getTests().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return exams.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return exams.size();

    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as group ids, so the ids stay stable only while the exam order is
        // unchanged.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        VIPTopicParentViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new VIPTopicParentViewHolder(parent.getContext());
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VIPTopicParentViewHolder) convertView.getTag();
        }
        viewHolder.bind(exams.get(groupPosition), isExpanded);
        viewHolder.setupViews();
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
