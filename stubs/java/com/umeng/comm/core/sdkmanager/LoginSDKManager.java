// Stand-in for the outside Umeng community SDK, which cannot be had; it does nothing remote.
package com.umeng.comm.core.sdkmanager;

import com.umeng.comm.core.login.AbsLoginImpl;

public class LoginSDKManager {
    private static final LoginSDKManager instance = new LoginSDKManager();
    private AbsLoginImpl current;

    public static LoginSDKManager getInstance() {
        return instance;
    }

    public void addAndUse(AbsLoginImpl impl) {
        current = impl;
    }
}
