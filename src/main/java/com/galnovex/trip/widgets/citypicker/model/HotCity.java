/*
 * A City built with the fixed label 热门城市 as its third constructor argument.
 */
package com.galnovex.trip.widgets.citypicker.model;

/**
 * 热门城市
 */
public class HotCity extends City {

    public HotCity() {
        super();
    }

    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
