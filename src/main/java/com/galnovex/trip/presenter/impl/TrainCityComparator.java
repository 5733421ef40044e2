/*
 * Shared Comparator that orders TrainCity objects by passing each pair to the comparison defined
 * in CityListPresenterImpl.TrainStationListLoadListener.
 */
package com.galnovex.trip.presenter.impl;

import com.galnovex.trip.widgets.citypicker.model.TrainCity;

import java.util.Comparator;

public final class TrainCityComparator implements Comparator {
    public static final TrainCityComparator INSTANCE = new TrainCityComparator();

    private TrainCityComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The Comparator is raw, so an argument that is not a TrainCity throws ClassCastException
        // here.
        return CityListPresenterImpl.TrainStationListLoadListener.lambda$onSuccess$0((TrainCity) obj, (TrainCity) obj2);
    }
}
