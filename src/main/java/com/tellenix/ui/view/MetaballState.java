/*
 * Holds a point array and a radius tied to one MetaballView.
 */
package com.tellenix.ui.view;

class MetaballState {
    final MetaballView view;
    float[] points;
    float radius;

    MetaballState(MetaballView view) {
        this.view = view;
    }
}
