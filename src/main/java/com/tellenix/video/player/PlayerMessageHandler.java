/*
 * Receives player error codes that VideoPlayerActivity.onError posts as message.what. For three
 * ErrorCode values it shows an alert whose confirm button closes the activity. Any other code is
 * passed to Handler with no alert.
 */
package com.tellenix.video.player;

import android.os.Handler;
import android.os.Message;

import com.bokecc.sdk.mobile.exception.ErrorCode;
import com.tellenix.util.tools.AlertHelper;

class PlayerMessageHandler extends Handler {
    final VideoPlayerActivity activity;

    PlayerMessageHandler(final VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message message) {
        boolean unhandled = false;
        String msg = "";
        // The three messages ask the user to check, in order, the video's status, the network
        // status or the account information.
        if (ErrorCode.INVALID_REQUEST.Value()==message.what) {
             msg = "无法播放此视频，请检查视频状态";
        } else if (ErrorCode.NETWORK_ERROR.Value()==message.what) {
            msg = "无法播放此视频，请检查网络状态";
        } else if (ErrorCode.PROCESS_FAIL.Value()==message.what) {
            msg = "无法播放此视频，请检查帐户信息";
        } else {
            unhandled = true;
        }
        if (!unhandled) {
            AlertHelper alertHelper = new AlertHelper(activity);
            alertHelper.showAlert(msg,new ErrorDialogCallback(this));
        }
        super.handleMessage(message);
    }
}
