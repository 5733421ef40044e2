/*
 * MMKV storage keys for city lists, search history and hot-city lists, grouped by hotel, train and
 * airport; keep each string unchanged so stored data stays readable.
 */
package com.zendero.framework.library.global

//MMKV 存储key
const val CITY_HOTEL = "cityHotel"//酒店城市
const val CITY_TRAIN = "cityTrain"//火车城市
const val CITY_AIRPORTS = "cityAirports"//机场城市

const val HISTORY_SEARCH_HOTEL = "searchHistoryHotel"//酒店搜搜索历史
const val HISTORY_SEARCH_AIRPORTS = "searchHistoryAirports"//机票搜搜索历史
const val HISTORY_SEARCH_TRAIN_STATION = "searchHistoryTrains"//火车站搜搜索历史

const val HOT_CITY_HOTEL = "hotCityHotel"
const val HOT_CITY_TRAIN = "hotCityTrain"
const val HOT_CITY_AIRPORTS = "hotCityAirports"
