/*
 * Callback that reports the list position of a clicked category.
 */
package com.galnovex.trip.share.listeners;

public interface OnCategoryClickListener {
    void onPosition(int position);
}
