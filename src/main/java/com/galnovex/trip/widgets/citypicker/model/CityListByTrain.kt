/*
 * Data holder pairing all train cities with a hot list of stations.
 */
package com.galnovex.trip.widgets.citypicker.model

data class CityListByTrain(var allCity: List<TrainCity>?, var hotCity: List<TrainStation>?)
