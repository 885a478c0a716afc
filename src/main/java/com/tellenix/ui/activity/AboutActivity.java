/*
 * Fills an about screen. onCreate sets the layout, binds the annotated views with ButterKnife,
 * then calls onStart2, which titles the toolbar and gives it a back navigation icon, writes the QQ
 * line and the app's version name, and sets up the phone line. Tapping the phone line opens the
 * dialer with the number from the kefu_telephone string resource. The create* helpers build
 * TextViews from HTML, with web and email links made clickable and equal top and bottom margins
 * given in dp.
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.tools.ScrollingTextView;

public class AboutActivity extends BaseActivity {

	@Bind(R.id.toolbar) Toolbar mToolbar;
	@Bind(R.id.iv_about_icon) ImageView mIvAboutIcon;
	@Bind(R.id.tv_about_version) TextView mTvAboutVersion;
	@Bind(R.id.tv_about_line4) TextView mTvAboutLine4;
	@Bind(R.id.txt_about_qq) TextView mTxtAboutQQ;
	@Bind(R.id.txt_about_mailbox) TextView mTxtAboutMailbox;
	@Bind(R.id.txt_about_www) TextView mTxtAboutWww;
	@Bind(R.id.txt_about_coptright) TextView mTxtAboutCoptright;
	protected ScrollingTextView scrollingTextView;
	private String versionKey = "AboutVersion";
	private TextView versionText;
	private TextView qqText;
	private TextView mailboxText;

	private TextView createHeading(String heading){
		return createTextView("<big><b>" + heading + "</b></big>", 8);
	}

	private TextView createTextView(String text, int marginDp){
		TextView textView=new TextView(this);
		// The autolink mask is set before setText so that links are detected in the text as it is
		// set.
		textView.setAutoLinkMask(Linkify.WEB_URLS|Linkify.EMAIL_ADDRESSES);
	      textView.setText(Html.fromHtml(text));
	      LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	      //dp转换为px，上下边距相同
	      int margin=0;
	      // Zero or negative marginDp keeps the margin at 0 px; otherwise applyDimension
	      // multiplies by the display density, e.g. 8 dp at density 2.0 gives 16 px, and the int
	      // cast drops any fraction.
	      if(marginDp>0)
	      	margin=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, getResources().getDisplayMetrics());
	      params.setMargins(0, margin, 0, margin);
	      textView.setLayoutParams(params);
	      return textView;
	}

	/**
	 * Puts a <br> between items and prefixes each with "- ", so items a and b give "- a<br>- b";
	 * calling it with no items gives an empty string.
	 */
	private TextView createBulletList(String... items){
		StringBuilder x=new StringBuilder();
		for(String item : items){
			if (x.length()>0){
				x.append("<br>");
			}
			x.append("- ").append(item);
		}

		return createTextView(x.toString(), 8);
	}

	private TextView createParagraph(String text){
		return createTextView(text, 8);
	}

	private void onStart2() {
		initToolbar();
		// Looks up the same id that ButterKnife bound to mTxtAboutQQ.
		qqText = (TextView)findViewById(R.id.txt_about_qq);
		qqText.setText("客服QQ：4000123456");
		versionText =  (TextView)findViewById(R.id.tv_about_version);
		versionText.setText("版本号："+getVersionName());
		initMailbox();


	}

    private void initToolbar()
	{
		mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setTitle("关于软件");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // The back icon's click goes to AboutCloseListener, which receives this activity.
        mToolbar.setNavigationOnClickListener(new AboutCloseListener(this));
        mToolbar.setNavigationContentDescription("返回");
	}

	private void initMailbox(){
		mailboxText = (TextView)findViewById(R.id.txt_about_mailbox);
		// The trimmed number is both shown and placed in the tel: URI; the click listener captures
		// it, so it must stay effectively final.
		String kefuTel = getResources().getString(R.string.kefu_telephone).trim();
		mailboxText.setText("客服电话："+kefuTel);
		mailboxText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_DIAL only opens the dialer with the number filled in; the user still
				// places the call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kefuTel));
				startActivity(intent);
			}
		});
	}

	/**
	 * 返回当前程序版本名
	 */
	private String getVersionName() {
		// Starts empty, so a NameNotFoundException leaves nothing after the version label.
		String versionname = "";
		// ---get the package info---
		PackageManager pm = getPackageManager();
		PackageInfo pi;

		try {
			pi = pm.getPackageInfo(getPackageName(), 0x80);// PackageManager.GET_META_DATA
			versionname = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionname;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// Binding must come after setContentView and before onStart2, because initToolbar uses the
		// bound mToolbar.
		ButterKnife.bind(this);
		onStart2();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
