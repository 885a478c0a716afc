/*
 * Login hook for the community SDK: when the app's global UserInfo shows a logged-in user with a
 * username, it builds a CommUser from it and reports success to the listener; otherwise it opens
 * Login2Activity and leaves the listener uncalled. Logout defers to the base class.
 */
package com.tellenix.business;

import android.content.Context;
import android.content.Intent;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.login.AbsLoginImpl;
import com.umeng.comm.core.login.LoginListener;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.activity.Login2Activity;

public class UmengLoginImpl extends AbsLoginImpl{

	public UserInfo userInfo;
	public CommunitySDK communitySdk;
	@Override
	protected void onLogin(Context context, LoginListener listener) {
		userInfo = EverStarApplication.userInfo;
		communitySdk = EverStarApplication.communitySDK;
		
		if (null != userInfo && userInfo.hasLogin() && null != userInfo.username) {
			CommUser commUser = new CommUser(userInfo.username);
			commUser.name = userInfo.getPhoneNum();
			// A code of 0 maps to MALE; any other value maps to FEMALE.
			commUser.gender = userInfo.getCode() == 0?CommUser.Gender.MALE:CommUser.Gender.FEMALE;
			//设置用户等级
			commUser.level = 1;
			//设置经验值
			commUser.score = 0;
			listener.onComplete(200, commUser);
		}else {
			Intent intent = new Intent(context, Login2Activity.class);
			context.startActivity(intent);
			
		}
	}
	@Override
	protected void onLogout(Context context, LoginListener listener) {
		super.onLogout(context, listener);
	}

	
}
