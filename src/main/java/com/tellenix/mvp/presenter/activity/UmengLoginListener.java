/*
 * Completes a community SDK login by keeping the community profile's avatar in line with the app
 * user's image; onStart does nothing.
 */
package com.tellenix.mvp.presenter.activity;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.login.LoginListener;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.util.StringUtils;

import java.util.Random;

class UmengLoginListener implements LoginListener {
    final UserLoginListener owner;

    UmengLoginListener(UserLoginListener userLoginListener) {
        owner = userLoginListener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(int code, CommUser commUser) {
        //如果当前用户无头像，那么采取随机分配头像的方式
        if ((StringUtils.isEmpty(commUser.iconUrl))) {
            // With no community avatar, the app user's image is uploaded when present; otherwise a
            // random default avatar is chosen.
            if (!StringUtils.isEmpty(UserInfo.getInstance().getImg())) {
                EverStarApplication.communitySDK.updateUserProtrait(UserInfo.getInstance().getImg(), null);
            } else {
                Random random = new Random();
                // nextInt(3) yields 0 to 2, so the index is 1, 2 or 3 and picks one of three
                // default images.
                int avatarIndex = random.nextInt(3) + 1;
                String url = "http://www.edu.example/user/default" + avatarIndex + ".png".trim();
                EverStarApplication.communitySDK.updateUserProtrait(url, null);
            }
        } else if ((!StringUtils.isEmpty(UserInfo.getInstance().getImg())) &&
                !commUser.iconUrl.equals(UserInfo.getInstance().getImg())) {
            // An existing community avatar is replaced only when the app has a non-empty image
            // that differs from it; a matching or empty app image leaves it alone.
            EverStarApplication.communitySDK.updateUserProtrait(UserInfo.getInstance().getImg(), null);
        }
    }
}
