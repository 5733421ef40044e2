/*
 * Callback for a tap on a grid child, given by group and child position.
 */
package com.galnovex.trip.widgets.expandablegridview;

import android.view.View;

public interface OnGridItemClickListener {
    void onGridItemClick(View view, int groupPosition, int childPosition);
}
