/*
 * Home presenter contract; the coordinates for getRecommendHotel default to null when omitted.
 */
package com.galnovex.trip.presenter

interface IHomePresenter {

    fun getRecommendHotel(lat: Double? = null, lng: Double? = null)

    fun getRandomWindow()
}
