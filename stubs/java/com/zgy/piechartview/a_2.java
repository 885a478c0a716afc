// Plain stand-in for the outside pie chart widget library, which can't be had; the listener for a selected slice.
package com.zgy.piechartview;

public interface a_2 {

    /**
     * index, label, value and value/total of the selected slice; countOnly is always false here;
     * animationTime is how long the slice took to move out, in ms.
     */
    void a(PieChartView view, int index, String label, float value, float ratio, boolean countOnly, float animationTime);
}
