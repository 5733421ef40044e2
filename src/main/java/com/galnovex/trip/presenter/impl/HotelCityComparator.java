/*
 * Shared Comparator that orders HotelCity objects by passing each pair to the comparison defined
 * in CityListPresenterImpl.HotelListLoadListener.
 */
package com.galnovex.trip.presenter.impl;

import com.galnovex.trip.widgets.citypicker.model.HotelCity;

import java.util.Comparator;

public final class HotelCityComparator implements Comparator {
    public static final HotelCityComparator INSTANCE = new HotelCityComparator();

    private HotelCityComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The Comparator is raw, so an argument that is not a HotelCity throws ClassCastException
        // here.
        return CityListPresenterImpl.HotelListLoadListener.lambda$onSuccess$0((HotelCity) obj, (HotelCity) obj2);
    }
}
