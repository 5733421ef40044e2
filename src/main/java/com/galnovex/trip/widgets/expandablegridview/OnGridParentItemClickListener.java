/*
 * Receives taps on a group's grid cells, with the group index and cell position.
 */
package com.galnovex.trip.widgets.expandablegridview;

import android.view.View;

public interface OnGridParentItemClickListener {
    void onGridParentItemClick(View view, int groupPosition, int childPosition);
}
