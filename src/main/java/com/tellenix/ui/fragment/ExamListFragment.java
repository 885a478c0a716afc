/*
 * Shows the exams of one PageSet as an expandable list and acts on child taps according to each
 * row's TopicRole. Locked rows open a purchase or share dialog, and open rows start
 * TopicModeActivity. Loading is driven from onResume rather than auto-load. A logged-in non-VIP
 * user is first logged in again through LoginTask, and LoginResultListener then reloads the list.
 * An EventBus VIP event redraws the rows, and registration is tied to the view lifecycle.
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

import com.tellenix.R;
import com.tellenix.bean.TopicRole;
import com.tellenix.bean.doorbell.TopicModeDoorBell;
import com.tellenix.bean.xml.Chapter;
import com.tellenix.bean.xml.Exam;
import com.tellenix.bean.xml.Test;
import com.tellenix.business.ChapterInfoManager;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.enumerate.PageSet;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.activity.PapersActivity;
import com.tellenix.ui.activity.TopicModeActivity;
import com.tellenix.ui.adapter.ExamExpandableAdapter;
import com.tellenix.ui.fragment.base.ExpandableListFragment;
import com.tellenix.ui.widget2.ColoredAlertDialogBuilder;
import com.tellenix.update.LoginParams;
import com.tellenix.update.LoginTask;
import com.tellenix.update.VipEvent;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamListFragment extends ExpandableListFragment implements
        ExpandableListView.OnChildClickListener {

    /**
     * A static pool of 8 threads shared by all instances. It runs the onResume LoginTask through
     * executeOnExecutor instead of the default serial executor.
     */
    private static final ExecutorService LOGIN_EXECUTOR = Executors.newFixedThreadPool(8);

    private PageSet pageSet;

    /**
     * The same list instance is handed to the adapter in createAdapter. fetchFirstPage therefore
     * refills it in place with clear and addAll instead of replacing it, which keeps the adapter
     * and onChildClick's exams.get(groupPosition) in step.
     */
    private List<Exam> exams = new ArrayList<>();
    /**
     * Built in fetchFirstPage and applied to the activity in onDataLoaded.
     */
    private String title;

    /**
     * Set once a share dialog has been shown. From then on, every onResume calls
     * notifyDataSetChanged so the rows are redrawn after the user returns from sharing.
     */
    private boolean shareClicked;
    /**
     * x is the group to expand and y the child to select. It is package-visible so that
     * ExpandInitialPositionRunnable can read it.
     */
    Point expandPosition;

    /**
     * The PageSet and the expand position go under the keys "PageSet" and "DATA2", which
     * onCreateView reads back. A null position is allowed and disables the initial expansion.
     */
    public static ExamListFragment newInstance(PageSet pageSet, Point expandPosition) {
        Bundle bundle = new Bundle();
        ExamListFragment examListFragment = new ExamListFragment();
        bundle.putSerializable("PageSet", pageSet);
        bundle.putParcelable("DATA2", expandPosition);
        examListFragment.setArguments(bundle);
        examListFragment.setArguments(bundle);
        return examListFragment;
    }

    @Override
    public BaseExpandableListAdapter createAdapter() {
        return new ExamExpandableAdapter(exams);
    }

    /**
     * Runs on the main thread. Only ISVIP triggers a redraw, so the rows re-read their roles after
     * an upgrade; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipStatusChanged(VipEvent vipEvent) {
        if (vipEvent == VipEvent.ISVIP)
            adapter.notifyDataSetChanged();
    }

    /**
     * The 600 ms delay lets the list lay out its new data before ExpandInitialPositionRunnable
     * expands and selects the stored position.
     */
    @Override
    protected void onDataLoaded() {
        super.onDataLoaded();
        FragmentActivity activity = getActivity();
        if (activity != null) activity.setTitle(title);
        if (expandPosition != null)
            listView.postDelayed(new ExpandInitialPositionRunnable(this), 600);
    }

    /**
     * The chapter is picked by pageSet.ordinal(), so the chapter order must match the enum order.
     * Any exception, such as an index past the end of the chapter list, is logged and toasted, and
     * exams keeps its earlier contents.
     */
    @Override
    public Object fetchFirstPage() {
        PapersActivity activity = (PapersActivity) getActivity();
        // For a count of 120, the title becomes "（共120题）".
        title = "（共" + DatabaseAdapter.getCountByMainTestItem(getActivity(), pageSet.getValue()) + "题）";
        try {
            Chapter chapter = ChapterInfoManager.getInstance(getActivity()).loadChapters()
                    .get(pageSet.ordinal());
            if (chapter != null) {
                List<Exam> exams = chapter.getExams();
                this.exams.clear();
                this.exams.addAll(exams);
            }
        } catch (Exception e) {
            LogUtil2.logClassException(getClass(), e);
            ToastUtil.show("ChapterInfo解析错误");
        }

        return exams;
    }


    @Override
    public CharSequence getEmptyText() {
        return "题目正在更新中";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // listView exists only after super.onActivityCreated, so the listener and the divider
        // styling must follow that call.
        listView.setOnChildClickListener(this);
        listView.setChildDivider(new ColorDrawable(0));
        listView.setDividerHeight(0);
        listView.setBackgroundResource(R.color.common_bg_gray);
    }

    /*-********************事件监听**********************-*/

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        // Each row's TopicRole is stored as a tag on tb_right. Without one, the click is not
        // consumed.
        TopicRole topicRole = (TopicRole) v.findViewById(R.id.tb_right).getTag();
        if (topicRole == null) return false;
        // Default and Pay both lead to the VIP purchase dialog. Share leads to the share-unlock
        // dialog. Free, VIP and Taste open the test itself.
        switch (topicRole.getTopicRoleType()) {
            case Default://去引导到VIP页
            case Pay:
                new ColoredAlertDialogBuilder(getActivity())
                        .setMessage("购买VIP，更多精选题目，即可拥有，提分尽在指尖！")
                        .setNegativeButton("取消", new CancelClickListener(this))
                        .setPositiveButton("购买", new PayClickListener(this))
                        .show();
                break;
            case Share:
                shareClicked = true;
                String message = topicRole.getMessage();
                int tipicSetId = topicRole.getTipicSetId();
                final int requireShareCount = topicRole.getRequireShareCount();
                AlertDialog alertDialog = new AlertDialog.Builder(
                        getActivity()).setTitle("分享解锁")
                        .setMessage(
                                "分享到".concat(requireShareCount + "个")
                                        .concat(message).concat("解锁本套试题"))
                        .setNegativeButton("取消", new
                                DismissClickListener(this))
                        .setPositiveButton("分享", new
                                ShareClickListener(this, message, tipicSetId))
                        .show();
                // The buttons are recoloured after show(), because the dialog window's button
                // views are looked up only once it is shown. button1 is the positive "分享" button
                // and button2 the negative one.
                Window window = alertDialog.getWindow();
                ((Button) window.findViewById(android.R.id.button1))
                        .setTextColor(getResources().getColor(R.color.hwj_green_347451));
                ((Button) window.findViewById(android.R.id.button2))
                        .setTextColor(getResources()
                                .getColor(R.color.hwj_gray4));
                break;
            case Free:
            case VIP:
            case Taste:
                Test test = (Test) adapter.getChild(groupPosition,
                        childPosition);
                PapersActivity activity = (PapersActivity) getActivity();
                Exam exam = exams.get(groupPosition);
                // An exam score of 0 falls back to 600 as the topic count; any other score is used
                // as is.
                int topicCount = exam.getScore() == 0 ? 600 : exam.getScore();

                // The door bell carries the PageSet, the selected test's id and name, the group's
                // exam name and the topic count. Its entrance number is then set to the PageSet
                // value before TopicModeActivity starts.
                TopicModeDoorBell doorBell = new TopicModeDoorBell(
                        pageSet, "2016年", pageSet.getStr(getContext()),
                        topicCount, "示例学院",
                        400L,
                        400L, test.getId(),
                        test.getName(), exams.get(groupPosition).getName());
                doorBell.setEntranceNum(pageSet.getValue());
                TopicModeActivity.start(getActivity(), doorBell);
                break;
        }
        // Every row that has a role consumes the click, whatever the role type.
        return true;
    }


    /*-****************生命周期********************-*/


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Auto-loading is turned off because onResume loads the first page, either directly or
        // after the login finishes.
        autoLoad = false;
        // Registration here is paired with unregistration in onDestroyView, so events stop
        // reaching a fragment whose view is gone.
        EventBus.getDefault().register(this);
        pageSet = (PageSet) getArguments().getSerializable("PageSet");
        expandPosition = getArguments().getParcelable("DATA2");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = EverStarApplication.userInfo;
        // A logged-in non-VIP user is logged in again first, so a VIP status change made elsewhere
        // is picked up. LoginResultListener.onFinish then calls loadFirstPage. Every other user
        // reloads directly, so each resume reloads the list.
        if (userInfo.hasLogin() && !userInfo.isVip()) {
            LoginParams loginParams = new LoginParams(userInfo.username, userInfo.password, userInfo.getTmDevice());
            new LoginTask(getActivity(), loginParams, new LoginResultListener(this))
                    .executeOnExecutor(LOGIN_EXECUTOR);
        } else {
            loadFirstPage();
        }
        if (shareClicked) adapter.notifyDataSetChanged();
    }

}
