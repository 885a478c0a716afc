/*
 * Shows a web page in a WebView, with an optional bottom bar holding back, forward, reload and
 * open-in-external-browser buttons, and a share item in the options menu. newInstance stores the
 * URL and the bar flag as arguments. onCreateView binds the views, reads those arguments,
 * configures the WebView and starts loading. The page hooks show or hide the progress bar, record
 * the last finished URL and notify the activity when it implements ViewCallback. The WebView
 * follows the fragment's pause and resume and is destroyed with the view.
 */
package com.tellenix.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.event.ViewCallback;
import com.tellenix.ui.fragment.base.ActivityAwareFragment;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.CacheCleaner;
import com.tellenix.util.ToastUtil;
import com.tellenix.video.cache.NetworkHelper;

public class BrowserFragment extends ActivityAwareFragment implements OnClickListener {
	public static final String URL_KEY = "browser_url";

	/**
	 * Loaded in initAnimations from the host activity, and each gets a listener that holds this
	 * fragment.
	 */
	Animation showAnimation;
	Animation hideAnimation;
	GestureDetector gestureDetector;
	boolean showBottom; // 是否显示底部条

	/**
	 * 通知 Activity 页面开始和结束加载
	 */
	ViewCallback pageListener;

	@Bind(R.id.docpreview_wvr_content)
	WebView mWebView;
	@Bind(R.id.docpreview_img_left_arrow)
	ImageView mImgBack;
	@Bind(R.id.docpreview_img_right_arrow)
	ImageView mImgForward;
	@Bind(R.id.docpreview_img_reload)
	ImageView mImgRefresh;
	@Bind(R.id.docpreview_img_browser)
	ImageView mImgSystemBrowser;
	@Bind(R.id.docpreview_footer_layout)
	LinearLayout mLayoutBottom;
	@Bind(R.id.progressBarTitle)
	ProgressBar mProgress;
	/**
	 * Captured in onCreateView before initViews runs, because the animations and the gesture
	 * detector use it as their context.
	 */
	private Activity activity2;
	private CookieManager cookieManager;

	private BrowserWebViewClient webViewClient;
	private BrowserChromeClient chromeClient;

	int state = 1;
	/**
	 * Replaced by readArguments and again by each onPageFinish, so sharing and the external
	 * browser use the last fully loaded address.
	 */
	String currentUrl = "http://www.learning-portal.example";

	/**
	 * The keys "url" and "showBottom" must match the ones readArguments reads back.
	 */
	public static BrowserFragment newInstance(String url, boolean showBottom) {
		Bundle bundle = new Bundle();
		BrowserFragment fragment = new BrowserFragment();
		bundle.putString("url", url);
		bundle.putBoolean("showBottom", showBottom);
		fragment.setArguments(bundle);
		return fragment;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void configureCache(WebSettings localWebSettings) {
		// Checked only once during setup. Offline, cached copies are used even when stale, so
		// earlier pages can still appear; later connectivity changes do not switch the mode back.
		if (NetworkHelper.isNetworkAvailable(getContext())) {
			localWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		} else {
			localWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}
	}

	private void readArguments() {
		// The default is returned only when the argument is missing or null.
		currentUrl = getArguments().getString("url", "http://www.learning-portal.example");
		showBottom = getArguments().getBoolean("showBottom", false);
	}

	private void initAnimations() {
		showAnimation = AnimationUtils.loadAnimation(activity2, R.anim.slide_in_from_bottom);
		hideAnimation = AnimationUtils.loadAnimation(activity2, R.anim.slide_out_to_bottom);
		showAnimation.setAnimationListener(new BrowserFragmentShowAnimationListener(this));
		hideAnimation.setAnimationListener(new BrowserFragmentHideAnimationListener(this));
	}

	private void showShareDialog() {
		// Shares the last finished URL together with the WebView's current title.
		AlertDialogHelper.show(getActivity(), currentUrl, getCurrentTitle(), R.drawable.icon_tellenix,
				4, null);
	}

	/**
	 * webview功能开启
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView() {
		cookieManager = CookieManager.getInstance();
		WebSettings localWebSettings = this.mWebView.getSettings();
		localWebSettings.setJavaScriptEnabled(true);
		configureCache(localWebSettings);
		// The cache directory comes from CacheCleaner, so clearing that directory also clears the
		// WebView's cached pages.
		localWebSettings.setAppCachePath(CacheCleaner.getInstance().getCacheDir(getContext()));

		localWebSettings.setAllowFileAccess(true);
		localWebSettings.setBuiltInZoomControls(true);

		// Both setters exist only from API 11. Zoom stays enabled through the built-in controls,
		// but their on-screen buttons are hidden.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			localWebSettings.setPluginState(WebSettings.PluginState.ON);
			localWebSettings.setDisplayZoomControls(false);
		}

		// Each client and the download listener receive this fragment so they can call back into
		// it.
		this.webViewClient = new BrowserWebViewClient(this);
		mWebView.setWebViewClient(webViewClient);
		chromeClient = new BrowserChromeClient(this);
		mWebView.setWebChromeClient(chromeClient);
		mWebView.setDownloadListener(new BrowserDownloadListener(this));
	}

	private String getTitle() {
		return mWebView.getTitle();
	}

	private String getCurrentTitle() {
		return mWebView.getTitle();
	}

	/**
	 * The null check covers calls made after onDestroyView has destroyed and cleared the WebView.
	 * Reload works by loading the current URL again.
	 */
	public void reload() {
		if (mWebView != null) {
			mWebView.loadUrl(mWebView.getUrl());
		}
	}

	/**
	 * setupWebView must run before loadUrl so the settings and clients apply to the first load.
	 * initAnimations needs activity2, which is already set.
	 */
	public void initViews(View view) {
		setupWebView();
		initAnimations();

		mImgBack.setOnClickListener(this);
		mImgForward.setOnClickListener(this);
		mImgRefresh.setOnClickListener(this);
		mImgSystemBrowser.setOnClickListener(this);
		gestureDetector = new GestureDetector(activity2, new BrowserGestureListener(this));
		mWebView.loadUrl(this.currentUrl);
		mWebView.setOnTouchListener(new BrowserTouchListener(this));
		// The bar's visibility is fixed here from the showBottom argument.
		this.mLayoutBottom.setVisibility(showBottom ? View.VISIBLE : View.GONE);
	}

	protected void onPageFavicon(WebView view, Bitmap icon) {

	}

	protected void onPageTitle(WebView view, String title) {

	}

	/**
	 * The progress bar stays visible until onPageFinish hides it.
	 */
	protected void onPageStart(WebView view, String url) {
		mProgress.setVisibility(View.VISIBLE);
		if (pageListener != null)
			pageListener.onStart2();
	}

	/**
	 * The finished URL is kept so that redirects and in-page navigation are reflected in sharing
	 * and in the external-browser button.
	 */
	protected void onPageFinish(WebView view, String url) {
		currentUrl = url;
		mProgress.setVisibility(View.GONE);

		if (pageListener != null)
			pageListener.onComplete();

	}

	protected void onPageUrlCheck(WebView view, String url) {
		if (activity2 == null || mWebView == null)
			return;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.docpreview_img_left_arrow:
			mWebView.goBack();
			break;
		case R.id.docpreview_img_right_arrow:
			mWebView.goForward();
			break;
		case R.id.docpreview_img_reload:
			mWebView.loadUrl(mWebView.getUrl());
			break;
		case R.id.docpreview_img_browser:
			// If the address cannot be handled, for example when no app resolves the intent, the
			// exception is caught and a toast reports a bad address instead of crashing.
			try {
				Uri uri = Uri.parse(currentUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				activity2.startActivity(intent);
			} catch (Exception e) {
				ToastUtil.show("网页地址错误", 0);
			}
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call, onCreateOptionsMenu and the share item would not be used.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_browser, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_dccpreview, container, false);
		activity2 = getActivity();
		ButterKnife.bind(this, view);
		readArguments();
		initViews(view);
		// Only an activity implementing ViewCallback receives start and finish notifications.
		// Otherwise pageListener stays null, and the hooks skip it.
		if (getActivity() instanceof ViewCallback) {
			pageListener = (ViewCallback) getActivity();
		}
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Destroying the WebView releases its resources. Nulling the field makes reload a no-op
		// afterwards.
		if (mWebView != null) {
			mWebView.removeAllViews();
			mWebView.destroy();
			mWebView = null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_browser_share:
			showShareDialog();
			break;
		default:
			break;
		}
		// Returns true for every item, so unhandled items are also reported as consumed.
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Forwards the pause so the WebView can suspend its page work while the fragment is not in
		// front.
		mWebView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mWebView.onResume();
	}

}
