/*
 * Handles the confirm button of the share-unlock dialog. It builds a share link, appending the
 * logged-in user's encrypted phone number as ShareUserName, and then opens the share dialog. The
 * share carries a callback that holds the topic set id and the fragment's context.
 */
package com.tellenix.ui.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.tellenix.R;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.sharesdk.ShareCallback;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.tools.PasswordEncryptor;

class ShareClickListener implements DialogInterface.OnClickListener {
    final ExamListFragment param;
    final String message;
    final int tipicSetId;

    ShareClickListener(ExamListFragment examListFragment, String message, int tipicSetId) {
        param = examListFragment;
        this.message = message;
        this.tipicSetId = tipicSetId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // An empty message skips sharing entirely, but the dialog is still dismissed first.
        if (!TextUtils.isEmpty(message)) {
            UserInfo userInfo = EverStarApplication.userInfo;
            String url = "http://share.example/webq/share/SANJIGGYINGYANGSHI.html";
            // A logged-out user shares the bare link without the ShareUserName parameter.
            if (userInfo.hasLogin()) {
                PasswordEncryptor passwdEncryptor = new PasswordEncryptor();
                String username = passwdEncryptor.encrypt(userInfo.getPhoneNum());
                url += "?ShareUserName=" + username;
            }
            // The share text is the share_desc string followed directly by the finished link.
            String content = param.getActivity().getString(R.string.share_desc) + url;
            ShareCallback callback = new ShareCallback(tipicSetId, param.getContext(), true);
            AlertDialogHelper.showShareDialog(param.activity, url, content, R.drawable.logo, 4, callback);
        }
    }
}
