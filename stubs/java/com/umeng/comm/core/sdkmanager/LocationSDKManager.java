// Stand-in for the outside Umeng community SDK, which cannot be had; it does nothing remote.
package com.umeng.comm.core.sdkmanager;

import com.umeng.community.location.DefaultLocationImpl;

public class LocationSDKManager {
    private static final LocationSDKManager instance = new LocationSDKManager();
    private DefaultLocationImpl current;

    public static LocationSDKManager getInstance() {
        return instance;
    }

    public void addAndUse(DefaultLocationImpl impl) {
        current = impl;
    }
}
