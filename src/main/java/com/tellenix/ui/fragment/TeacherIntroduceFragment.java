/*
 * Shows a vertical list of teachers passed in as arguments. newInstance stores the teacher list
 * and base URL in a Bundle. onCreateView inflates and binds the layout, reads both values back,
 * and hands them to a TeacherIntroAdapter set on the bound RecyclerView.
 */
package com.tellenix.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.bean.VideoDetail;
import com.tellenix.ui.adapter.TeacherIntroAdapter;
import com.tellenix.ui.fragment.base.ActivityAwareFragment;
import com.tellenix.util.LogUtil2;

import java.util.ArrayList;

/**
 * 讲师简介
 */
public class TeacherIntroduceFragment extends ActivityAwareFragment {

	private TeacherIntroAdapter adapter;
	@Bind(R.id.rcv_bottom)
	RecyclerView mRcvBottom;

	private ArrayList<VideoDetail.Teacher> teachers;
	private String baseUrl;

	public TeacherIntroduceFragment() {
	}

	public static TeacherIntroduceFragment newInstance(String baseUrl, ArrayList<VideoDetail.Teacher> teachers) {
		Bundle args = new Bundle();
		// The key is the class's simple name, which readArguments uses again; changing only one
		// side leaves teachers null.
		args.putSerializable(VideoDetail.Teacher.class.getSimpleName(), teachers);
		args.putString("baseUrl", baseUrl);
		TeacherIntroduceFragment fragment = new TeacherIntroduceFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void readArguments() {
		Bundle args = getArguments();
		// Without arguments both fields stay null and the adapter is built with nulls.
		if (args != null) {
			teachers =
					(ArrayList<VideoDetail.Teacher>) args.getSerializable(VideoDetail.Teacher.class.getSimpleName());

			baseUrl = args.getString("baseUrl");
		}
	}

	private void setupRecyclerView() {
		adapter = new TeacherIntroAdapter(baseUrl, teachers);
		// activity comes from ActivityAwareFragment. mRcvBottom must already be bound, which
		// onCreateView ensures by binding first.
		mRcvBottom.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
		mRcvBottom.setAdapter(adapter);
	}
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		LogUtil2.log("onCreateView", "执行了" + getClass().getName());
		View view = inflater.inflate(2130903159, null);
		ButterKnife.bind(this, view);

		// Arguments are read after binding and before setup, since the adapter takes baseUrl and
		// teachers when it is constructed.
		readArguments();
		setupRecyclerView();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}


}
