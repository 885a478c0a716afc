package com.tellenix.ui.view;

/**
 * Generic scroll source - implemented by classes that want to notify of scroll changes
 */
public interface ScrollSource {
}
