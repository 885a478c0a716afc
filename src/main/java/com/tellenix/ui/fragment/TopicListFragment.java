/*
 * Expandable list of free-topic sections and their topic items. Tapping an item either asks the
 * user to share to unlock it or opens TopicModeActivity for it. newInstance supplies the entrance
 * PageSet and an optional group/child point, which is expanded and selected after the data loads.
 * The sections list is created once and refilled in place, so the adapter built from it sees each
 * load; a flag set by the share path makes onResume redraw the list.
 */
package com.tellenix.ui.fragment;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.tellenix.bean.TopicRole;
import com.tellenix.bean.doorbell.TopicModeDoorBell;
import com.tellenix.bean.xml.Chapter;
import com.tellenix.bean.xml.Section;
import com.tellenix.bean.xml.TKItem;
import com.tellenix.business.ChapterInfoManager;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.enumerate.PageSet;
import com.tellenix.ui.activity.TopicModeActivity;
import com.tellenix.ui.adapter.FreeTopicExpandableAdapter;
import com.tellenix.ui.fragment.base.ExpandableListFragment;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TopicListFragment extends ExpandableListFragment implements ExpandableListView.OnChildClickListener {
    private String title;
    private PageSet pageSet;
    /**
     * x is the group index and y the child index within it; null means nothing is highlighted.
     */
    Point highlightPoint;
    /**
     * The same instance is handed to the adapter, so it is only refilled, never reassigned.
     */
    private List<Section> sections = new ArrayList<>();

    /**
     * Set when a share dialog opens, and cleared in onResume after one redraw.
     */
    private boolean needRefresh;


    /**
     * Both values travel in the arguments Bundle, so they survive fragment re-creation;
     * onCreateView reads them back.
     */
    public static TopicListFragment newInstance(PageSet pageSet,Point highlightPoint) {
        Bundle args = new Bundle();
        TopicListFragment fragment = new TopicListFragment();
        args.putSerializable("PageSet", pageSet);
        args.putParcelable("DATA2",highlightPoint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseExpandableListAdapter createAdapter() {
        return new FreeTopicExpandableAdapter(this.sections);
    }

    @Override
    protected void onDataLoaded() {
        super.onDataLoaded();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setTitle(this.title);
        }
        // Runs only when a point was passed to newInstance.
        if(highlightPoint!=null) {
            listView.postDelayed(new ExpandToHighlightTask(this),600);
        }
    }

    @Override
    public Object fetchFirstPage() {
        // The title shows the number of questions stored for the FreeTopic main item; for example,
        // 120 questions give "（共120题）".
        this.title = "（共" + DatabaseAdapter.getCountByMainTestItem(getActivity().getApplicationContext(), PageSet.FreeTopic.getValue()) + "题）";
        try {
            // The chapter is picked by using FreeTopic's ordinal as a list index, so the loaded
            // chapter order must match the PageSet declaration order.
            Chapter sub = (Chapter) ChapterInfoManager.getInstance(getActivity().getApplicationContext()).loadChapters().get(PageSet.FreeTopic.ordinal());
            if (sub != null) {
                List<Section> sections = sub.getSections();
                // Cleared and refilled rather than replaced, keeping the adapter's list reference
                // valid; a null chapter leaves the old sections in place.
                this.sections.clear();
                this.sections.addAll(sections);
            }
        } catch (Exception e) {
            // A load or cast failure is logged and toasted, and the previous sections, possibly
            // empty, are returned.
            LogUtil2.e(getClass(), e);
            ToastUtil.show("ChapterInfo解析错误");
        }
        return this.sections;
    }

    @Override
    public CharSequence getEmptyText() {
        return "题目正在更新中";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.listView.setOnChildClickListener(this);
        // A ColorDrawable of colour 0 is fully transparent, and with zero divider height no
        // dividers are drawn.
        this.listView.setChildDivider(new ColorDrawable(0));
        this.listView.setDividerHeight(0);
        this.listView.setBackgroundResource(2131623941);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        TKItem sub = (TKItem) this.adapter.getChild(groupPosition, childPosition);
        // The child row carries its TopicRole as a tag on an inner view; without one, the click is
        // reported as unhandled.
        TopicRole role = (TopicRole) v.findViewById(2131690089).getTag();
        if (role == null) {
            return false;
        }
        switch (role.getTopicRoleType()) {
            case Share:
                // Marks the list for a redraw in onResume, after the user comes back from sharing.
                this.needRefresh = true;
                String title = role.getMessage();
                int tipicSetId = role.getTipicSetId();
                int shareCount = role.getRequireShareCount();
                // The message joins the required share count with the role's message. The button
                // colours that follow are set after show() because AlertDialog creates its buttons
                // only when shown; button1 is the positive button and button2 the negative.
                Window window = new AlertDialog.Builder(getActivity()).setTitle("分享解锁").setMessage("分享到".concat(shareCount + "个") + title.concat("解锁本套试题")).setNegativeButton("取消", new CancelDialogClickListener(this)).setPositiveButton("分享", new ShareDialogClickListener(this,title,tipicSetId)).show().getWindow();
                ((Button) window.findViewById(android.R.id.button1)).setTextColor(getResources().getColor(2131624003));
                ((Button) window.findViewById(android.R.id.button2)).setTextColor(getResources().getColor(2131624041));
                break;
            case Free:
            case VIP:
            case Pay:
            case Taste:
            case Default:
                // Calendar.get(1) is Calendar.YEAR, so the door bell carries the current year,
                // along with the clicked item's id and name and its section's name.
                TopicModeDoorBell doorBell = new TopicModeDoorBell(PageSet.FreeTopic, Calendar.getInstance().get(1) + "年", "免费题库", 600, "示例学堂", 400, 400, sub.getId(), sub.getName(), this.sections.get(groupPosition).getName());
                // The entrance number comes from the PageSet passed in, while the door bell itself
                // is always built for FreeTopic.
                doorBell.setEntranceNum(this.pageSet.getValue());
                TopicModeActivity.start(getActivity(), doorBell);
                break;
            default:
                break;
        }
        // Every tagged role, including any that falls to default, is reported as handled.
        return true;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before super.onCreateView, so both fields are set before the base class builds the
        // view.
        this.pageSet = (PageSet) getArguments().getSerializable("PageSet");
        highlightPoint = getArguments().getParcelable("DATA2");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws once per share dialog and resets the flag, so later resumes skip the redraw.
        if (this.needRefresh) {
            this.adapter.notifyDataSetChanged();
            this.needRefresh = false;
        }
    }
}
