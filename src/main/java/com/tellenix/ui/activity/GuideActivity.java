/*
 * Shows five full-screen intro pages in a swipeable pager with a row of dot indicators. onCreate
 * sets full-screen and immersive window flags, then initViewPager inflates the pages and wires the
 * pager. initDots must run after it, because it sizes the dot array from pageViews. Each page
 * change moves the selected dot and hides the dots on the last page. The back key does nothing
 * here; the skip button's listener is given this activity.
 */
package com.tellenix.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.adapter.GuidePagerAdapter;
import com.tellenix.ui.widget2.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎界面
 *
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	private ViewPager viewPager;
	private GuidePagerAdapter pagerAdapter;
	private List<View> pageViews;
	private ImageView[] dots;
	private int currentPage;
	private LinearLayout dotsContainer;
	private ImageView skipButton;

	/**
	 * Ignores out-of-range positions and the page already shown. Otherwise it selects the new dot,
	 * deselects the old one and records the position. For example, moving from 0 to 2 selects dot
	 * 2, clears dot 0 and sets currentPage to 2.
	 */
	private void setCurrentDot(int position) {
		if (position < 0 || position > pageViews.size() - 1 || currentPage == position) {
			return;
		}
		dots[position].setSelected(true);
		dots[currentPage].setSelected(false);

		currentPage = position;
	}

	private void initViewPager() {
		LayoutInflater inflater = LayoutInflater.from(this);
		pageViews = new ArrayList<View>();
		// Page order follows this list of layouts, not the numeric order of the resource ids.
		pageViews.add(inflater.inflate(2130903428, null));
		pageViews.add(inflater.inflate(2130903430, null));
		pageViews.add(inflater.inflate(2130903429, null));
		pageViews.add(inflater.inflate(2130903427, null));
		pageViews.add(inflater.inflate(2130903426, null));
		pagerAdapter = new GuidePagerAdapter(pageViews, this);
		viewPager = (ViewPager) findViewById(2131689657);
		viewPager.setAdapter(pagerAdapter);
		DepthPageTransformer depthTransformer = new DepthPageTransformer(0, 0);
		viewPager.setPageTransformer(false, depthTransformer);
		viewPager.addOnPageChangeListener(this);
		skipButton = (ImageView) findViewById(2131689659);
		skipButton.setOnClickListener(new GuideStartClickListener(this));
		// Below API 21 the skip button is shifted down by 30 pixels.
		if (Build.VERSION.SDK_INT < 21) {
			skipButton.setTranslationY(30f);
		}
	}

	private void initDots() {
		dotsContainer = (LinearLayout) findViewById(2131689658);
		// The container needs at least one ImageView child per page. Otherwise getChildAt returns
		// null or the cast fails.
		dots = new ImageView[pageViews.size()];
		for (int i = 0; i < pageViews.size(); i++) {
			dots[i] = (ImageView) dotsContainer.getChildAt(i);
			dots[i].setSelected(false);
		}

		currentPage = 0;
		// The first dot starts selected to match the pager's initial page.
		dots[currentPage].setSelected(true);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		setCurrentDot(position);
		// With five pages, only position 4 hides the dots, and swiping back to an earlier page
		// shows them again.
		if (position == pagerAdapter.getCount() - 1) {
			dotsContainer.setVisibility(View.GONE);
		} else {
			dotsContainer.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// The flags are OR'ed into the existing attributes so other settings survive.
		// setAttributes then applies the changed params.
		params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		getWindow().setAttributes(params);
		setContentView(2130903070);
		initViewPager();
		initDots();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the activity is not closed by it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
