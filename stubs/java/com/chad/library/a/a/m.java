// Plain stand-in for the outside BaseRecyclerViewAdapterHelper library, which can't be had; the load-more listener.
package com.chad.library.a.a;

public interface m {

    /**
     * Called when the last row is shown while loading more is open.
     */
    void a();
}
