/*
 * Shared Comparator that orders Airport objects by passing each pair to the comparison defined in
 * CityListPresenterImpl.AirportListLoadListener.
 */
package com.galnovex.trip.presenter.impl;

import com.galnovex.trip.widgets.citypicker.model.Airport;

import java.util.Comparator;

public final class AirportComparator implements Comparator {
    public static final AirportComparator INSTANCE = new AirportComparator();

    private AirportComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The Comparator is raw, so an argument that is not an Airport throws ClassCastException
        // here.
        return CityListPresenterImpl.AirportListLoadListener.lambda$onSuccess$0((Airport) obj, (Airport) obj2);
    }
}
