// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.constants;

public class Constants {
    public static final int COUNT = 20;
}
