/*
 * Shows one page in a WebView, taking its URL from a serialized BrowserSimpleFgtDoorBell argument.
 * JavaScript and the app cache are turned on, and the cache mode is chosen from network
 * availability at setup. A SimpleWebViewClient and a long-click listener both receive this
 * fragment. When the view is destroyed, the WebView is destroyed and the bindings are cleared, so
 * pause and resume check it for null.
 */
package com.tellenix.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.bean.doorbell.BrowserSimpleFgtDoorBell;
import com.tellenix.ui.fragment.base.ActivityAwareFragment;
import com.tellenix.util.CacheCleaner;
import com.tellenix.video.cache.NetworkHelper;

public class BrowserSimpleFragment extends ActivityAwareFragment {

	BrowserSimpleFgtDoorBell bell;

	private WebViewClient webViewClient;

	@Bind(R.id.webView)
	WebView mWebView;
	private long lastTouchTime;

	/**
	 * The argument key is the bean's simple class name, the same key readArguments uses.
	 */
	public static BrowserSimpleFragment newInstance(BrowserSimpleFgtDoorBell bell) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(BrowserSimpleFgtDoorBell.class.getSimpleName(), bell);
		BrowserSimpleFragment fragment = new BrowserSimpleFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	private void readArguments() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			// onCreateView reads the URL from bell, so the fragment must be created through
			// newInstance with a non-null bell.
			bell = (BrowserSimpleFgtDoorBell) bundle.getSerializable(BrowserSimpleFgtDoorBell.class.getSimpleName());
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void configureCache(WebSettings localWebSettings) {
		// Offline, cached pages are served even when stale. The mode is chosen only once, at
		// setup.
		if (NetworkHelper.isNetworkAvailable(getContext())) {
			localWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		} else {
			localWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView() {
		WebSettings webSettings = mWebView.getSettings();

		webSettings.setJavaScriptEnabled(true);
		webSettings.setAppCachePath(CacheCleaner.getInstance().getCacheDir(getContext()));
		webSettings.setAppCacheEnabled(true);
		mWebView.requestFocus();
		configureCache(webSettings);
		webViewClient = new SimpleWebViewClient(this);
		mWebView.setWebViewClient(webViewClient);
		mWebView.setOnLongClickListener(new BrowserLongClickListener(this));

	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_browser_simple, null);
		ButterKnife.bind(this, view);

		readArguments();
		setupWebView();
		// Loading comes after setupWebView, so the client and cache settings apply to this first
		// request.
		mWebView.loadUrl(bell.getUrl());

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (mWebView != null) {
			mWebView.removeAllViews();
			mWebView.destroy();
			mWebView = null;
		}
		// Unbinding runs after the WebView is destroyed and sets the already null field to null
		// again.
		ButterKnife.unbind(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The null check covers the case where onDestroyView has already cleared the field.
		if (mWebView != null) {
			mWebView.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mWebView != null) {
			mWebView.onResume();
		}
	}

}
