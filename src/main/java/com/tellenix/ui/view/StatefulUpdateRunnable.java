/*
 * Runs on the main looper to refresh the layout's visible view after a load.
 */
package com.tellenix.ui.view;

class StatefulUpdateRunnable implements Runnable {

	final StatefulLoadingThread thread;
	StatefulUpdateRunnable(StatefulLoadingThread thread){
		this.thread = thread;
	}
	
	@Override
	public void run() {
		thread.layout.updateView();
	}

}
