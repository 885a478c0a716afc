/*
 * Dialog that shows four share buttons from a layout added as its content. It uses the global
 * dialog theme, has no title and closes on a touch outside.
 */
package com.tellenix.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;

public class ShareDialog extends AlertDialog {
	@Bind(R.id.ib_qq_share) TextView mIbQqShare;
	@Bind(R.id.ib_qqzone_share) TextView mIbQqzoneShare;
	@Bind(R.id.ib_wechat) TextView mIbWechat;
	@Bind(R.id.ib_wechat_friend) TextView mIbWechatFriend;

	public ShareDialog(Activity context) {
		super(context, R.style.GlobalDialogTheme);
	}

	private void setupWindow() {
		// Clears both the plain and the custom title and lets a touch outside close the dialog.
		setTitle(null);
		setCanceledOnTouchOutside(true);
		setCustomTitle(null);

	}



	@OnClick({ R.id.ib_qq_share, R.id.ib_qqzone_share, R.id.ib_wechat, R.id.ib_wechat_friend })
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.ib_qq_share:
				break;
			case R.id.ib_qqzone_share:
				break;
			case R.id.ib_wechat:
				break;
			case R.id.ib_wechat_friend:
				break;
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout
				.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		View view = View.inflate(getContext(), R.layout.share_dialog, null);
		// The content view is added at match-parent size before binding, because
		// ButterKnife.bind(this) looks the ids up in the dialog's views and needs them present.
		addContentView(view, lp);
		ButterKnife.bind(this);
		setupWindow();
	}
}
