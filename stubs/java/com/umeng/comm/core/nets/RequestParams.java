// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.nets;

public class RequestParams {

    public static class FilePair {
        public final String name;
        public final byte[] data;

        public FilePair(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }
    }
}
