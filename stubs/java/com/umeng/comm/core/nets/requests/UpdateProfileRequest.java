// Plain stand-in for the outside Umeng community SDK, which cannot be had; the profile is kept in memory.
package com.umeng.comm.core.nets.requests;

import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.listeners.Listeners.CommListener;
import com.umeng.comm.core.nets.Request;
import com.umeng.comm.core.nets.Response;

public class UpdateProfileRequest extends Request<Response> {
    private final CommUser user;

    public UpdateProfileRequest(CommUser user, CommListener listener) {
        super(HttpType.PUT, "v2/user/profile", listener);
        this.user = user;
    }

    @Override
    protected void fill(Response response) {
        if (user != null) {
            CommConfig.getConfig().loginedUser = user;
        }
    }
}
