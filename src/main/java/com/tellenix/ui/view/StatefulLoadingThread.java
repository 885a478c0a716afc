/*
 * Background loader for StatefulLayout that calls loadData, sets Error for a null, thrown or empty
 * List or Map result and Success otherwise, then posts updateView to the main looper.
 */
package com.tellenix.ui.view;

import android.os.Handler;

import com.tellenix.util.LogUtil2;

import java.util.List;
import java.util.Map;

class StatefulLoadingThread extends Thread {

	final StatefulLayout layout;
	
	StatefulLoadingThread(StatefulLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		Object obj = null;
		try {
			obj = layout.loadData();
		} catch (Exception e) {
			LogUtil2.logError(getClass().getSimpleName(), e);
		}
		layout.state = obj == null ? ViewState.Error : ViewState.Success;
		if(obj instanceof List){
			// A non-empty collection keeps the Success already set, while an empty ArrayList, for
			// example, becomes Error.
			layout.state = ((List)obj).size() > 0? layout.state : ViewState.Error;
		}
		if(obj instanceof Map){
			layout.state = ((Map)obj).size() > 0? layout.state : ViewState.Error;
		}
		new Handler(layout.context.getMainLooper()).post(new StatefulUpdateRunnable(this));
	}
	
	
}
