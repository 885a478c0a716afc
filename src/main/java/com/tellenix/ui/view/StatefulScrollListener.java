/*
 * Reloads the layout when a single scroll step moves more than 30 pixels on either axis; for
 * example, t going from 0 to 31 triggers it.
 */
package com.tellenix.ui.view;

class StatefulScrollListener implements OnScrollChangedListener {

	final StatefulLayout layout;
	
	StatefulScrollListener(StatefulLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onScrollChanged(ObservableScrollView scrollView, int l,
			int t, int oldl, int oldt) {
		// 滑动距离超过30时重新加载
		if (Math.abs(l - oldl) > 30 || Math.abs(oldt - t) > 30) {
			layout.reload();
		}
	}

}
