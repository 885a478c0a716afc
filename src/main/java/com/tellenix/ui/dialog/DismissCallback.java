/*
 * Callback contract with one method, run after a dialog is dismissed.
 */
package com.tellenix.ui.dialog;

public interface DismissCallback {
  void onDismissed();
}
