/*
 * Callback with hooks for open and close events and for changes to each.
 */
package com.tellenix.ui.view;

public interface ViewStateCallback {
    public void onOpen();

    public void onOpenChanged(boolean isOpen);

    public void onClose();

    public void onCloseChanged(boolean isClose);
}
