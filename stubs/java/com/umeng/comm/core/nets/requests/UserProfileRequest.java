// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.nets.requests;

import com.umeng.comm.core.listeners.Listeners.FetchListener;
import com.umeng.comm.core.nets.Request;
import com.umeng.comm.core.nets.responses.ProfileResponse;

public class UserProfileRequest extends Request<ProfileResponse> {

    public UserProfileRequest(String uid, FetchListener<ProfileResponse> listener) {
        super(HttpType.GET, "v2/user/profile", listener);
        addBodyParams("uid", uid);
    }
}
