// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.nets.requests;

import com.umeng.comm.core.listeners.Listeners.FetchListener;
import com.umeng.comm.core.nets.Request;
import com.umeng.comm.core.nets.responses.AccessTokenResponse;

public class AccessTokenRequest extends Request<AccessTokenResponse> {

    public AccessTokenRequest(FetchListener<AccessTokenResponse> listener) {
        super(HttpType.GET, "v2/user/token", listener);
    }
}
