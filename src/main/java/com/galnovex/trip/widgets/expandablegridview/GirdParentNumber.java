/*
 * Receives a grid's new column count from ExpandableGridAdapter.setNumColumns when it changes.
 */
package com.galnovex.trip.widgets.expandablegridview;

public interface GirdParentNumber {
    void getNumColumns(int numColumns);
}
