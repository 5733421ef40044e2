/*
 * Loads the city lists for the airport, hotel and train pickers and caches them. Each
 * getCityListFrom* call asks the interactor only when both of its mmkv keys are empty, and the
 * interactor reports back through the three inner listeners passed to it at construction. On
 * success, a listener deduplicates and pinyin-sorts the full list, stores JSON City and HotCity
 * lists under its two keys, rewrites the matching database table, and then swaps the sorted list
 * into the response object. Failures are ignored, so keys that were empty stay empty and the next
 * call requests again.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSON
import com.zendero.framework.library.base.BasePresenterImpl
import com.zendero.framework.library.common.log.Elog
import com.zendero.framework.library.utils.ChineseToPinyinUtil
import com.zendero.framework.library.utils.rx.RxUtils
import com.galnovex.trip.db.DbManager
import com.galnovex.trip.interactor.impl.CityListInteractorImpl
import com.galnovex.trip.presenter.ICityListPresenter
import com.galnovex.trip.share.listeners.BaseLoadedListener
import com.galnovex.trip.widgets.citypicker.model.Airport
import com.galnovex.trip.widgets.citypicker.model.AirportList
import com.galnovex.trip.widgets.citypicker.model.City
import com.galnovex.trip.widgets.citypicker.model.CityListByHotel
import com.galnovex.trip.widgets.citypicker.model.CityListByTrain
import com.galnovex.trip.widgets.citypicker.model.HotCity
import com.galnovex.trip.widgets.citypicker.model.HotelCity
import com.galnovex.trip.widgets.citypicker.model.TrainCity
import com.galnovex.trip.widgets.citypicker.model.TrainStation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class CityListPresenterImpl : BasePresenterImpl(), ICityListPresenter {
    private val interactor: CityListInteractorImpl = CityListInteractorImpl(
        AirportListLoadListener(), HotelListLoadListener(), TrainStationListLoadListener()
    )

    private val dbManager: DbManager = DbManager.getInstance()

    override fun getCityListFromAirport() {
        // Both the full-list key and the hot-list key must be null or empty to trigger a request.
        // Once a load has written either key, later calls do nothing, even if the other key is
        // missing.
        if (mmkv.decodeString("cityAirports").isNullOrEmpty() && mmkv.decodeString("hotCityAirports").isNullOrEmpty())
            interactor.getCityListFromAirport()
    }

    override fun getCityListFromHotel() {
        if (mmkv.decodeString("cityHotel").isNullOrEmpty() && mmkv.decodeString("hotCityHotel").isNullOrEmpty())
            interactor.getCityListFromHotel()
    }

    override fun getCityListFromTrain() {
        if (mmkv.decodeString("cityTrain").isNullOrEmpty() && mmkv.decodeString("hotCityTrain").isNullOrEmpty())
            interactor.getCityListFromTrain()
    }

    inner class AirportListLoadListener : BaseLoadedListener<AirportList>() {
        override fun onSuccess(eventTag: Int, data: AirportList?) {
            // The caching runs inside a one-item Observable that goes through
            // RxUtils.rxSchedulerHelper() and is registered with addSubscribe, so it uses whatever
            // schedulers that helper sets instead of running directly in this callback.
            addSubscribe(Observable.create(ObservableOnSubscribe<Int> {
                it.onNext(0)
            }).compose(RxUtils.rxSchedulerHelper())
                .subscribe {
                    if (data != null) {
                        // Only the full-list key is checked, but both keys are cleared together;
                        // the encodes below write them again either way.
                        if (!mmkv.decodeString("cityAirports").isNullOrEmpty()) {
                            mmkv.remove("cityAirports").commit()
                            mmkv.remove("hotCityAirports").commit()
                        }

                        // The sorted list holds the same Airport objects as baseAirportCityList,
                        // so the pinyin refreshed by the sort is also on the objects passed to the
                        // later database insert.
                        val allCityByAirport = sortCityByAirport(data.baseAirportCityList)
                        val cityList = ArrayList<City>()
                        // A null result from empty or missing input skips the loop, so "[]" is
                        // cached, and the guard in getCityListFromAirport then treats the list as
                        // loaded.
                        allCityByAirport?.forEach {
                            val city = City(it.airportCityCnName, "", it.airportPinYin, it.airportCityCode)
                            cityList.add(city)
                        }
                        mmkv.encode("cityAirports", JSON.toJSONString(cityList))

                        val hotCityList = ArrayList<HotCity>()
                        data.hotAirportCityList?.forEach {
                            val city = HotCity(it.airportCityCnName, "", it.airportCityCode)
                            hotCityList.add(city)
                        }
                        Elog.e("机场热门城市", JSON.toJSONString(hotCityList))
                        mmkv.encode("hotCityAirports", JSON.toJSONString(hotCityList))

                        dbManager.deleteAll(Airport::class.java)
                        // The database gets the unsorted response list, duplicates included,
                        // because baseAirportCityList is replaced with the sorted list only on the
                        // next step.
                        dbManager.insertMultiObject(Airport::class.java, data.baseAirportCityList)

                        // From here on the response holds the deduplicated, sorted list, or null
                        // when there were no cities.
                        data.baseAirportCityList = allCityByAirport
                    }
                })
        }

        // Drops duplicate city names, then sorts by pinyin (refreshing each entry's pinyin on the way)
        private fun sortCityByAirport(data: List<Airport>?): List<Airport>? {
            val sortList = ArrayList<Airport>()
            if (data.isNullOrEmpty())
                return null

            data.forEach {
                // Each entry is checked by a linear scan, so the first occurrence of a name wins:
                // with names X, Y, X the list keeps the first X and Y. The cost grows with the
                // square of the list size.
                val exist = sortList.any { item -> item.airportCityCnName == it.airportCityCnName }
                if (!exist)
                    sortList.add(it)
            }

            // Both names are converted to pinyin on every comparison and compared with
            // String.compareTo, which is case-sensitive and lexicographic. A one-entry list is
            // never compared, so its pinyin field stays as received.
            sortList.sortWith { p0, p1 ->
                val city0 = ChineseToPinyinUtil.getInstance().toPinyin(p0?.airportCityCnName)
                p0?.let { if (it.airportPinYin != city0) it.airportPinYin = city0 }

                val city1 = ChineseToPinyinUtil.getInstance().toPinyin(p1?.airportCityCnName)
                p1?.let { if (it.airportPinYin != city1) it.airportPinYin = city1 }
                return@sortWith city0.compareTo(city1)
            }

            return sortList
        }

        override fun onFailure(msg: String?) {
        }
    }

    inner class HotelListLoadListener : BaseLoadedListener<CityListByHotel>() {
        /**
         * Unlike the airport and train listeners, this one does its work directly in the callback,
         * without the Observable wrapper.
         */
        override fun onSuccess(eventTag: Int, data: CityListByHotel?) {
            if (data != null) {
                if (!mmkv.decodeString("cityHotel").isNullOrEmpty()) {
                    mmkv.remove("cityHotel").commit()
                    mmkv.remove("hotCityHotel").commit()
                }

                // The table is rewritten from the raw allCity list before sortCityByHotel runs, so
                // duplicates are stored, and allCity is replaced with the sorted list only at the
                // end.
                dbManager.deleteAll(HotelCity::class.java)
                dbManager.insertMultiObject(HotelCity::class.java, data.allCity)

                val allCityByHotel = sortCityByHotel(data.allCity)
                val cityList = ArrayList<City>()
                allCityByHotel?.forEach {
                    val city = City(it.name, "", it.quanPin, it.code)
                    cityList.add(city)
                }
                mmkv.encode("cityHotel", JSON.toJSONString(cityList))

                val hotCityList = ArrayList<HotCity>()
                // Hot cities are neither deduplicated nor sorted; they keep the order of
                // data.hotCity.
                data.hotCity?.forEach {
                    val city = HotCity(it.name, "", it.code)
                    hotCityList.add(city)
                }
                mmkv.encode("hotCityHotel", JSON.toJSONString(hotCityList))

                data.allCity = allCityByHotel
            }
        }

        // Drops duplicate city names, then sorts by pinyin (refreshing each entry's pinyin on the way)
        private fun sortCityByHotel(data: List<HotelCity>?): List<HotelCity>? {
            val sortList = ArrayList<HotelCity>()
            if (data.isNullOrEmpty())
                return null

            data.forEach {
                val exist = sortList.any { item -> item.name == it.name }
                if (!exist)
                    sortList.add(it)
            }

            sortList.sortWith { p0, p1 ->
                val city0 = ChineseToPinyinUtil.getInstance().toPinyin(p0?.name)
                p0?.let { if (it.quanPin != city0) it.quanPin = city0 }

                val city1 = ChineseToPinyinUtil.getInstance().toPinyin(p1?.name)
                p1?.let { if (it.quanPin != city1) it.quanPin = city1 }
                return@sortWith city0.compareTo(city1)
            }

            return sortList
        }

        override fun onFailure(msg: String?) {
        }
    }

    inner class TrainStationListLoadListener : BaseLoadedListener<CityListByTrain>() {
        override fun onSuccess(eventTag: Int, data: CityListByTrain?) {
            addSubscribe(Observable.create(ObservableOnSubscribe<Int> {
                it.onNext(0)
            }).compose(RxUtils.rxSchedulerHelper())
                .subscribe {
                    if (data != null) {
                        if (!mmkv.decodeString("cityTrain").isNullOrEmpty()) {
                            mmkv.remove("cityTrain").commit()
                            mmkv.remove("hotCityTrain").commit()
                        }

                        // Only the stations of cities that survive deduplication are inserted; a
                        // later city with an already-seen cityName adds none of its stations.
                        val allCityByTrain = sortCityByTrain(data.allCity)
                        val cityList = ArrayList<City>()
                        dbManager.deleteAll(TrainStation::class.java)
                        allCityByTrain?.forEach { item ->
                            item.stations!!.forEach {
                                dbManager.insert(TrainStation::class.java, it)
                            }
                            // For any city the sort compared, cityNameEn now holds the pinyin
                            // written by sortCityByTrain, not the value from the response.
                            val city = City(item.cityName, "", item.cityNameEn, item.cityCode)
                            cityList.add(city)
                        }
                        mmkv.encode("cityTrain", JSON.toJSONString(cityList))

                        val hotCityList = ArrayList<HotCity>()
                        data.hotCity?.forEach {
                            // Hot entries take stationName as the display name, paired with the
                            // city code.
                            val city = HotCity(it.stationName, "", it.cityCode)
                            hotCityList.add(city)
                        }
                        mmkv.encode("hotCityTrain", JSON.toJSONString(hotCityList))

                        data.allCity = allCityByTrain
                    }
                })
        }

        // Drops duplicate city names, then sorts by pinyin (refreshing each entry's pinyin on the way)
        private fun sortCityByTrain(data: List<TrainCity>?): List<TrainCity>? {
            val sortList = ArrayList<TrainCity>()
            if (data.isNullOrEmpty())
                return null

            data.forEach {
                val exist = sortList.any { item -> item.cityName == it.cityName }
                if (!exist)
                    sortList.add(it)
            }

            sortList.sortWith { p0, p1 ->
                val city0 = ChineseToPinyinUtil.getInstance().toPinyin(p0?.cityName)
                p0?.let { if (it.cityNameEn != city0) it.cityNameEn = city0 }

                val city1 = ChineseToPinyinUtil.getInstance().toPinyin(p1?.cityName)
                p1?.let { if (it.cityNameEn != city1) it.cityNameEn = city1 }
                return@sortWith city0.compareTo(city1)
            }

            return sortList
        }

        override fun onFailure(msg: String?) {
        }
    }
}
