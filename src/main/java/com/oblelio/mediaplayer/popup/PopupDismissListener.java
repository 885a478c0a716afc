package com.oblelio.mediaplayer.popup;

import com.oblelio.mediaplayer.popupcontrol.DismissCallback;

/**
 * 弹出框消失监听
 */
public interface PopupDismissListener extends DismissCallback {
}
