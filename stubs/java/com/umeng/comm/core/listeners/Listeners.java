// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.listeners;

import com.umeng.comm.core.nets.Response;

public class Listeners {

    public interface FetchListener<T> {
        void onStart();

        void onComplete(T response);
    }

    public abstract static class SimpleFetchListener<T> implements FetchListener<T> {
        @Override
        public void onStart() {
        }
    }

    public interface CommListener extends FetchListener<Response> {
    }
}
