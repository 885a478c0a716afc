/*
 * Positive-button handler of TopicListFragment's share-to-unlock dialog. It builds a share URL,
 * adding a ShareUserName parameter from the encrypted phone number when a user is logged in. It
 * then opens the share dialog with a ShareCallback that carries the topic set id.
 */
package com.tellenix.ui.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.tellenix.global.EverStarApplication;
import com.tellenix.sharesdk.ShareCallback;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.tools.PasswordEncryptor;

class ShareDialogClickListener implements DialogInterface.OnClickListener {
    final TopicListFragment fragment;
    final String message;
    final int tipicSetId;

    ShareDialogClickListener(TopicListFragment fragment, String message, int tipicSetId) {
        this.fragment = fragment;
        this.message = message;
        this.tipicSetId = tipicSetId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty message skips sharing entirely, so the click only dismisses the dialog.
        if (!TextUtils.isEmpty(message)) {
            String url = "http://www.share-host.example/webq/share/SANJIGGYINGYANGSHI.html";
            if (EverStarApplication.userInfo.hasLogin()) {
                url = "http://www.share-host.example/webq/share/SANJIGGYINGYANGSHI.html?ShareUserName=" + new PasswordEncryptor().encrypt(EverStarApplication.userInfo.getPhoneNum());
            }
            // The share text is a string resource followed by the URL; ShareCallback receives
            // tipicSetId and the fragment's context.
            AlertDialogHelper.show(fragment.activity, url, fragment.getActivity().getString(2131231144) + url, 2130838026, 4, new ShareCallback(tipicSetId, fragment.getContext(), true));
        }
    }
}
