/*
 * States that StatefulLayout can show; updateView has a case for each one.
 */
package com.tellenix.ui.view;

enum ViewState{
	Loading,
	Success,
	Error
}
