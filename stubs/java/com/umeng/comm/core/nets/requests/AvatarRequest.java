// Plain stand-in for the outside Umeng community SDK, which cannot be had; no image leaves the device.
package com.umeng.comm.core.nets.requests;

import android.graphics.Bitmap;

import com.umeng.comm.core.listeners.Listeners.FetchListener;
import com.umeng.comm.core.nets.Request;
import com.umeng.comm.core.nets.responses.PortraitUploadResponse;

public class AvatarRequest extends Request<PortraitUploadResponse> {

    /**
     * The bitmap is dropped here. The Umeng SDK uploads it.
     */
    public AvatarRequest(HttpType httpType, String url, FetchListener<PortraitUploadResponse> listener,
            String token, Bitmap bitmap) {
        super(httpType, url, listener);
        addBodyParams("token", token);
    }
}
