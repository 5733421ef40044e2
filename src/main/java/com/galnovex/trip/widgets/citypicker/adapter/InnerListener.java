/*
 * Callbacks for the inner city list: dismiss with a picked City, or locate.
 */
package com.galnovex.trip.widgets.citypicker.adapter;

import com.galnovex.trip.widgets.citypicker.model.City;

/**
 * 内部列表监听器
 */
public interface InnerListener {
    void dismiss(int position, String name,City city);

    void locate();
}
