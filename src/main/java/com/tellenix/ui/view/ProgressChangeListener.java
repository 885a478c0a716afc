package com.tellenix.ui.view;

/**
 * ProgressChangeListener is used to notify interested {@link ProgressArc}
 * users about changes in the progress
 */
public interface ProgressChangeListener {

	/**
	 * Called whenever a progress above zero has been drawn. The progress is
	 * changed by calling {@link ProgressArc#setProgress(float, boolean)}
	 *
	 * @param progress
	 *            the currently rendered progress
	 */
	void onProgressChanged(float progress);

}
