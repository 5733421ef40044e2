/*
 * Holds one train city and its stations for fastjson parsing. The JSON key stationENCode is read
 * into stationEnCode, and cityName defaults to an empty string where the other fields default to
 * null.
 */
package com.galnovex.trip.widgets.citypicker.model

import com.alibaba.fastjson.annotation.JSONField

data class TrainCity(
    @JvmField var cityCode: String? = null,
    @JvmField var cityName: String? = "",
    @JvmField var cityNameEn: String? = null,

    @JSONField(name = "stationENCode")
    @JvmField var stationEnCode: String? = null,

    @JvmField var stations: List<TrainStation>? = null,

    )
