/*
 * Data holder pairing a full and a hot list of hotel cities.
 */
package com.galnovex.trip.widgets.citypicker.model

data class CityListByHotel(var allCity: List<HotelCity>?, var hotCity: List<HotelCity>?)
