/*
 * Wrapper for a JSON response that carries two Airport lists, under the keys BaseAirportCityList
 * and HotAirportCityList.
 */
package com.galnovex.trip.widgets.citypicker.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AirportList {
    /**
     * Either list stays null when its key is absent, so check it before iterating.
     */
    @JSONField(name = "BaseAirportCityList")
    List<Airport> baseAirportCityList;
    @JSONField(name = "HotAirportCityList")
    List<Airport> hotAirportCityList;

    /**
     * Returns the stored list reference itself, so changes made through it show up here.
     */
    public List<Airport> getBaseAirportCityList() {
        return baseAirportCityList;
    }

    public void setBaseAirportCityList(List<Airport> baseAirportCityList) {
        this.baseAirportCityList = baseAirportCityList;
    }

    public List<Airport> getHotAirportCityList() {
        return hotAirportCityList;
    }

    public void setHotAirportCityList(List<Airport> hotAirportCityList) {
        this.hotAirportCityList = hotAirportCityList;
    }
}
