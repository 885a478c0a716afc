/*
 * Abstract frame layout that shows a loading, error or success view according to state, with the
 * data and the success view supplied by subclass methods. initViews builds the views and starts a
 * StatefulLoadingThread, which calls loadData in the background and posts updateView to the main
 * looper. On the error view, tapping the hint text or scrolling its placeholder scroll view by
 * more than 30 pixels in one step calls reload.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellenix.R;

public abstract class StatefulLayout extends FrameLayout {
	
	private TextView errorText;
	Context context;
	/**
	 * Set by the loading thread and read by updateView on the main thread.
	 */
	ViewState state = ViewState.Loading;

	private View loadingView;

	private View errorView;

	private View successView;

	public StatefulLayout(Context context) {
		this(context, null);
	}

	public StatefulLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * context is kept for the loading thread's Handler. Subclasses call initViews at the end of
	 * their constructors, once their fields are set, since it calls the abstract createSuccessView3.
	 */
	public StatefulLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	private CharSequence getErrorMsg() {
		return getErrorMessage() == null ? "没有数据" : getErrorMessage();
	}

	protected final void initViews() {
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		if (loadingView == null) {
			loadingView = View.inflate(getContext(), R.layout
					.view_loading_layout3, null);
			((TextView) loadingView.findViewById(R.id.loading_text)).setText(getLoadingText());
		}
		addView(loadingView, params);
		if (errorView == null) {
			errorView = View.inflate(getContext(), R.layout
					.view_place_holder0, null);
			errorText = (TextView) errorView.findViewById(R.id
					.textview_placeholder_hint);
			errorText.setOnClickListener(new StatefulRetryListener(this));
			// The placeholder layout must contain an ObservableScrollView with this id, or the
			// cast or the listener call fails.
			ObservableScrollView scroll = (ObservableScrollView)errorView.findViewById(R.id.view_placeholder_scrollview);
			scroll.setScrollViewListener(new StatefulScrollListener(this));
		}
		addView(errorView, params);
		if (successView == null) {
			successView = createSuccessView3();
		}
		if (successView == null) {
			throw new IllegalArgumentException("The method createSuccessView() can not return null!");
		}
		addView(successView, params);
		updateView();
		loadAsync();
	}

	/**
	 * 根据当前状态更新视图，只显示对应状态的视图
	 */
	final void updateView() {
		// INVISIBLE hides a view while keeping it in layout, whereas LoadingLayout uses GONE,
		// which removes it from layout.
		loadingView.setVisibility(View.INVISIBLE);
		errorView.setVisibility(View.INVISIBLE);
		successView.setVisibility(View.INVISIBLE);

		switch (state) {
			case Loading:
				loadingView.setVisibility(View.VISIBLE);
				break;
			case Error:
				errorView.setVisibility(View.VISIBLE);
				errorText.setText(getErrorMsg());
				break;
			case Success:
				// onSuccess runs each time updateView reaches Success, including after every
				// successful reload.
				onSuccess();
				successView.setVisibility(View.VISIBLE);
				break;
		}
	}


	public abstract View createSuccessView3();

	public abstract Object loadData();

	public abstract void onSuccess();

	public abstract CharSequence getErrorMessage();

	public void reload() {
		state = ViewState.Loading;
		updateView();
		loadAsync();
	}

	public CharSequence getLoadingText() {
		return "加载中...";
	}

	public void loadAsync() {
		new StatefulLoadingThread(this).start();
	}

	/**
	 * True only after the latest load returned usable data.
	 */
	public boolean isLoaded() {
		return state == ViewState.Success;
	}
}
