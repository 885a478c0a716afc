/*
 * Frame layout that stacks a loading view, an error view and an adapter-supplied success view, and
 * shows only the one matching its current state. Building the views in the constructor also starts
 * the first load: a LoadingThread calls the adapter's loadData in the background, sets state from
 * the result, and posts updateView to the main looper. Tapping the error text calls reload, which
 * returns to Loading and starts a new thread. The adapter's onSuccess and onError hooks fire each
 * time updateView shows the matching view.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellenix.R;

/**
 * 加载中布局，内部封装了加载成功，加载中，加载失败逻辑。
 */
public class LoadingLayout extends FrameLayout {
	public static final String TAG = "LoadingLayout";
	private TextView errorText;
	/**
	 * Written by the loading thread and read by updateView on the main thread; it starts as
	 * Loading so the first updateView shows the loading view.
	 */
	LoadingState state = LoadingState.Loading;

	private View loadingView;

	private View errorView;

	private View successView;
	private LoadingAdapter adapter;

	public LoadingLayout(Context context, @NonNull LoadingAdapter adapter) {
		super(context);
		this.adapter = adapter;
		initViews();
	}

	/**
	 * Falls back to a fixed no-data text when the adapter gives no error message.
	 */
	private CharSequence getErrorMsg() {
		return getErrorHint() == null ? "没有数据" : getErrorHint();
	}

	/**
	 * Hides all three views, then shows only the one for the current state; Empty and NetError
	 * match no case, so every view stays hidden for them.
	 */
	final void updateView() {
		errorView.setVisibility(View.GONE);
		successView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);

		switch (state) {
			case Loading:
				loadingView.setVisibility(View.VISIBLE);
				break;
			case Error:
				reportError();
				errorView.setVisibility(View.VISIBLE);
				errorText.setText(getErrorMsg());
				break;
			case Success:
				showSuccess();
				successView.setVisibility(View.VISIBLE);
				break;
		}
	}

	private void reportError() {
		adapter.onError();
	}

    public CharSequence getLoadingText() {
        return "加载中...";
    }

    /**
     * 创建内容为成功状态下的布局控件，这个方法在{@link #initViews()}中调用。
     */
    protected View createSuccessView2() {
        return adapter.getSuccessView();
    }

    /**
     * 真正的加载数据逻辑，在{@link LoadingLayout#loadAsync()}启动的子线程里被调用，
     * 这里不能对UI进行修改。
     *
     * @return 有数据则返回对象，否则返回null.
     */
    protected Object loadData() {
        return adapter.loadData();
    }

    protected void showSuccess() {
        adapter.onSuccess();
    }

    /**
     * 获取失败时显示的信息
     */
    protected CharSequence getErrorHint() {
        return adapter.getErrorMessage();
    }



    /**
     * 初始化所有视图，这个方法在构造方法中被调用。
     */
    protected void initViews() {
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
            errorText.setOnClickListener(new LoadingRetryListener(this));
        }
        addView(errorView, params);

        if (successView == null) {

            //调用这个方法创建真正显示的视图控件。
            successView = createSuccessView2();
        }


        // Construction fails with IllegalArgumentException when the adapter returns no success
        // view.
        if (successView == null) {
            throw new IllegalArgumentException("The method createSuccessView() can not return null!");
        }

        //将加载成功显示的布局添加到当前布局中
        addView(successView, params);

        //第一次进来不显示成功状态的控件，但在后台创建出来，在重新加载后，可以马上显示对应的控件
        //而不需要再创建一次。
        updateView();

        //开始异步加载数据,调用了LoadingThread来加载。
        loadAsync();
    }

    /**
     * 重新加载
     */
    public void reload() {
        state = LoadingState.Loading;
        updateView();
        loadAsync();
    }

    public void loadAsync() {
        new LoadingThread(this).start();
    }

    /**
     * 加载是否成功
     */
    public boolean isLoaded() {
        // True only after a load returned a non-null object and, for a List or Map, a non-empty
        // one.
        return state == LoadingState.Success;
    }
}
