package com.tellenix.ui.fragment;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog.Builder;

import com.bokecc.sdk.mobile.exception.ErrorCode;

/**
 * Shows a dialog for three known player error codes. Any other code shows nothing and falls
 * through to the default handling.
 */
class PlayErrorHandler extends Handler {
    final PlayerFragment fragment;

    Builder dialogBuilder;

    DialogInterface.OnClickListener clickListener = new FinishOnClickListener(this);

    PlayErrorHandler(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        boolean bUnknownError = false;
        String errorMessage = "";
        if (ErrorCode.INVALID_REQUEST.Value() == msg.what) {
            errorMessage = "无法播放此视频，请检查视频状态";
        } else if (ErrorCode.NETWORK_ERROR.Value() == msg.what) {
            errorMessage = "无法播放此视频，请检查网络状态";
        } else if (ErrorCode.PROCESS_FAIL.Value() == msg.what) {
            errorMessage = "无法播放此视频，请检查帐户信息";
        } else {
            bUnknownError = true;
        }
        if (!bUnknownError) {
            dialogBuilder = new Builder(fragment.getActivity());
            // The dialog cannot be cancelled, so the button, which finishes the activity, is the
            // only way out. It is kept in errorDialog.
            fragment.errorDialog = dialogBuilder.setTitle("提示").setMessage(errorMessage).setPositiveButton("确定", clickListener)
                    .setCancelable(false).show();
        }
        super.handleMessage(msg);
    }
}
