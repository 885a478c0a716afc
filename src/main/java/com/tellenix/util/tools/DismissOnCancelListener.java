/*
 * Cancel handler that LoadingDialogHelper attaches to its progress dialog; cancelling simply
 * dismisses the dialog that fired it.
 */
package com.tellenix.util.tools;

import android.content.DialogInterface;

class DismissOnCancelListener implements DialogInterface.OnCancelListener {
	final LoadingDialogHelper owner;

	DismissOnCancelListener(LoadingDialogHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
	}
}
