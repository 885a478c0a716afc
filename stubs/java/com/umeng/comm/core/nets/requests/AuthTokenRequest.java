// Plain stand-in for the outside Umeng community SDK, which cannot be had; the login is answered in memory.
package com.umeng.comm.core.nets.requests;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.listeners.Listeners.FetchListener;
import com.umeng.comm.core.nets.Request;
import com.umeng.comm.core.nets.responses.LoginResponse;

public class AuthTokenRequest extends Request<LoginResponse> {
    public CommUser.USERNAME_RULE mRule;
    public CommUser.USERNAME_LEN_RULE mUserNameLenRule;
    private final CommUser user;

    public AuthTokenRequest(CommUser user, HttpType httpType, String url, FetchListener<LoginResponse> listener) {
        super(httpType, url, listener);
        this.user = user;
    }

    public void setPassWord(String password) {
        addBodyParams("password", password);
    }

    @Override
    protected void fill(LoginResponse response) {
        response.result = user;
    }
}
