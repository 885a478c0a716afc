// Stand-in for the outside Umeng community SDK, which cannot be had; it does nothing remote.
package com.umeng.community.location;

public class DefaultLocationImpl {
}
