/*
 * Callback for EditTextDialog that supplies the starting text and receives a confirmed or blank
 * result.
 */
package com.tellenix.ui.widget;

public interface InputDialogCallback {
    String getText();
    void onTextConfirmed(String result);
    void onTextCancelled();
}
