/*
 * Holds a paged list of test-paper items that can be refreshed from both ends of a
 * SwipyRefreshLayout, and opens the wrong-set review. Refresh events go to
 * TestPaperOverRefreshListener, and requestData runs a TestPaperOverPullRunnable on ThreadUtil.
 * onPaperLoaded merges a loaded bean into items through fillList, and scrollToEdge moves to the
 * matching end. items and currentPage are shared by these steps, and a top pull resets both.
 */
package com.tellenix.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.R;
import com.tellenix.bean.DailyTrainingBean;
import com.tellenix.bean.DailyTrainingItemBean;
import com.tellenix.bean.TestPaperOverBean;
import com.tellenix.bean.doorbell.topic.DailyTrainingDoorBell;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.ui.adapter.OverTestAdapter;
import com.tellenix.ui.fragment.base.ActivityAwareFragment;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class TestPaperOverFragment extends ActivityAwareFragment {
	static final String TAG = TestPaperOverFragment.class.getName();
	View rootView;
	TestPaperOverBean paperBean;
	OverTestAdapter adapter;
	@Bind(R.id.mRecyclerView)
	RecyclerView mRecyclerView;
	@Bind(R.id.mSwipeRefreshLayout)
	SwipyRefreshLayout mSwipeRefreshLayout;
	/**
	 * The next page to request. It starts at 1, a top pull sets it to 2, and each non-empty bottom
	 * pull raises it.
	 */
	int currentPage = 1;
	List<DailyTrainingItemBean> items = new ArrayList<DailyTrainingItemBean>();

	public TestPaperOverFragment() {
	}

	public static TestPaperOverFragment newInstance() {
		TestPaperOverFragment fragment = new TestPaperOverFragment();

		return fragment;
	}

	/**
	 * Returns at once when the bean's list is null; fillList also ignores an empty list.
	 */
	final void onPaperLoaded(TestPaperOverBean testPaperBean, boolean pullTop) {
		if (testPaperBean.getList() == null) {
			return;
		}
		fillList(testPaperBean, pullTop);


	}


	void requestData(boolean pullTop) {
		// Returns right away; loading happens in the runnable, which receives this fragment and
		// the pull direction.
		ThreadUtil.execute(new TestPaperOverPullRunnable(this, pullTop));
	}

	/**
	 * A pull from the top replaces all items with page 1, so page 2 comes next. A pull from the
	 * bottom appends them and moves to the next page. An empty page changes nothing, so the page
	 * number is not advanced.
	 */
	private void fillList(TestPaperOverBean data, boolean pullTop) {
		if (data == null || CollectionUtils.isEmpty(data.getList())) {
			return;
		}
		List<TestPaperOverBean.ListBean> tempItems = data.getList();

		if (pullTop) {
			items.clear();
			items.addAll(tempItems);
			// Example: a top pull followed by two non-empty bottom pulls leaves currentPage at 4.
			currentPage = 2;
		} else {
			items.addAll(tempItems);
			currentPage++;
		}

	}

	final void scrollToEdge(boolean pullTop) {
		if (pullTop) {
			mRecyclerView.scrollToPosition(0);
		} else {
			// Uses items.size(), so items must already hold the merged page when this runs.
			mRecyclerView.scrollToPosition(items.size());
		}

	}

	//上下刷新初始化
	private void initRefreshLayout() {
		// BOTH lets the same TestPaperOverRefreshListener receive top and bottom pulls; the
		// direction is what fillList uses to choose between replacing and appending.
		mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
		mSwipeRefreshLayout.setDistanceToTriggerSync(100);
		mSwipeRefreshLayout.setColorSchemeResources(2131624082, 2131624158,
				2131624144, 2131624039,
				2131624035);

		mSwipeRefreshLayout.setOnRefreshListener(new TestPaperOverRefreshListener(this));
	}

	//取第一阶段奖励的最大要求值交给适配器
	public void updateMaxRequire(DailyTrainingBean initBean) {
		if (initBean == null) {
			return;
		}

		List<DailyTrainingBean.PrizesBean> rewards = initBean.getPrizes();
		// Starts at -1, which the adapter receives when there are no stage-1 prizes. Example:
		// stage-1 requires of 10 and 30 plus a stage-2 require of 50 give 30, and equal values
		// keep the same maximum.
		int maxRequire=-1;
		for (int i = 0; i < rewards.size(); i++) {
			DailyTrainingBean.PrizesBean rewarditem = rewards.get(i);

			if (rewarditem.getStage() == 1) {
				int required=rewarditem.getRequire();
				if( required>=maxRequire){
					maxRequire=required;
				}
			}
		}

		if (adapter != null) {
			adapter.setSelectedIndex(maxRequire);
			adapter.notifyDataSetChanged();
		}

	}


	@OnClick({
			R.id.btn_check_answer
	})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_check_answer:
				// Opens the topic screen in the daily-training wrong-set review mode.
				Topic3Activity.start3(getActivity(), new DailyTrainingDoorBell(TopicMode.DailyTrainingReviewWrongSet));
				break;
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The TestPaperOverLoader instance is both the returned root view and the view that
		// ButterKnife binds against.
		TestPaperOverLoader rootView = new TestPaperOverLoader(this, getContext(), inflater, container);

		initRefreshLayout();
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}


}
