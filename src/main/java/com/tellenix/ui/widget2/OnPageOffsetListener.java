/*
 * Callback that DepthPageTransformer calls with each page position before shifting that page.
 */
package com.tellenix.ui.widget2;

public interface OnPageOffsetListener {
    void onPageOffset(float offset);
}
