/*
 * Runs keyword searches over locally stored airports, train stations and hotel cities, each a
 * substring LIKE match across several columns joined with OR. Each search is a static,
 * synchronized function on the companion object, so calls from different threads take turns on
 * that one shared lock. Every search catches any exception, prints its stack trace and returns
 * null. Callers must therefore tell null, a failed query, apart from an empty list, which means no
 * match.
 */
package com.galnovex.trip.widgets.citypicker.db

import com.galnovex.trip.db.DbManager
import com.galnovex.trip.db.gen.AirportDao
import com.galnovex.trip.db.gen.HotelCityDao
import com.galnovex.trip.db.gen.TrainStationDao
import com.galnovex.trip.widgets.citypicker.model.Airport
import com.galnovex.trip.widgets.citypicker.model.HotelCity
import com.galnovex.trip.widgets.citypicker.model.TrainStation
import kotlin.jvm.JvmStatic

/**
 *city 相关数据操作
 */
class CityDbManager {

    companion object {

        /**
         * 根据关键字，返回机场搜索结果
         */
        @JvmStatic
        @Synchronized
        fun getAirport(keyword: String): List<Airport>? {
            var keyWord = keyword
            var aiports: List<Airport>? = null
            // Wrapping the keyword in % makes LIKE match it anywhere in a column; for example,
            // "bei" becomes "%bei%". Any % or _ typed in the keyword still acts as a LIKE
            // wildcard.
            keyWord = "%$keyWord%"
            try {
                val aiportDao = DbManager.getInstance().getWriteDao(Airport::class.java)
                val queryBuilder = aiportDao.queryBuilder()
                // A row is returned when any one of these seven columns contains the keyword.
                aiports = queryBuilder.whereOr(AirportDao.Properties.AirportCnName.like(keyWord),
                        AirportDao.Properties.AirportEnName.like(keyWord),
                        AirportDao.Properties.AirportCityCnName.like(keyWord),
                        AirportDao.Properties.AirportCityEnName.like(keyWord),
                        AirportDao.Properties.AirportPinYin.like(keyWord),
                        AirportDao.Properties.AirportJianPin.like(keyWord),
                        AirportDao.Properties.AirportCode.like(keyWord))
                        .build().list() as List<Airport>
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Null here means the query threw. A search that ran without matches returns the
            // query's own result list instead.
            return aiports
        }

        /**
         * 根据关键字，返回车站搜索结果
         */
        @JvmStatic
        @Synchronized
        fun getTrainStation(keyword: String): List<TrainStation>? {
            var keyword = keyword
            var trainStations: List<TrainStation>? = null
            keyword = "%$keyword%"
            try {
                val trainStationDao = DbManager.getInstance().getWriteDao(TrainStation::class.java)
                val queryBuilder = trainStationDao.queryBuilder()
                // Only the city name, city code and English city name are searched. A keyword
                // found only in a station's own fields does not match.
                trainStations = queryBuilder.whereOr(TrainStationDao.Properties.CityName.like(keyword),
                        TrainStationDao.Properties.CityCode.like(keyword),
                        TrainStationDao.Properties.CityNameEn.like(keyword))
                        .build().list() as List<TrainStation>
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return trainStations
        }

        /**
         * 根据关键字，返回酒店城市搜索结果
         */
        @JvmStatic
        @Synchronized
        fun getHotelCity(keyword: String): List<HotelCity>? {
            var keyWord = keyword
            var hotelCities: List<HotelCity>? = null
            keyWord = "%$keyWord%"
            try {
                val hotelCityDao = DbManager.getInstance().getWriteDao(HotelCity::class.java)
                val queryBuilder = hotelCityDao.queryBuilder()
                // Matches on name or code only.
                hotelCities = queryBuilder.whereOr(HotelCityDao.Properties.Name.like(keyWord),
                        HotelCityDao.Properties.Code.like(keyWord))
                        .build().list() as List<HotelCity>
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This follows the same null-on-failure contract as the airport and station searches.
            return hotelCities
        }
    }

}
