/*
 * A City built with the fixed label 定位城市 as its third constructor argument.
 */
package com.galnovex.trip.widgets.citypicker.model;

/**
 * 定位城市
 */
public class LocatedCity extends City {

    public LocatedCity(String city, String province, String code) {
        super(city, province, "定位城市", code);
    }
}
