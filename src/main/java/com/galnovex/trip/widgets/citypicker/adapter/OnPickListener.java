/*
 * Callbacks to the picker's user for a pick, a locate request, a cancel, or a search key.
 */
package com.galnovex.trip.widgets.citypicker.adapter;

import com.galnovex.trip.widgets.citypicker.model.City;

/**
 * 外部列表监听器
 */
public interface OnPickListener {

    void onPick(int position, City data);

    void onLocate();

    void onCancel();

    void onSearch(String key);

}
