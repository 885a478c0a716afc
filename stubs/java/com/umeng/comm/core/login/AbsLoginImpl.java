// Stand-in for the outside Umeng community SDK, which cannot be had; it does nothing remote.
package com.umeng.comm.core.login;

import android.content.Context;

public abstract class AbsLoginImpl {

    protected abstract void onLogin(Context context, LoginListener listener);

    protected void onLogout(Context context, LoginListener listener) {
        if (listener != null) {
            listener.onStart();
            listener.onComplete(200, null);
        }
    }
}
