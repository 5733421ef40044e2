/*
 * Train-station search presenter with a single no-argument action that returns nothing.
 */
package com.galnovex.trip.presenter

interface ITrainStationSearchPresenter {

    fun trainApplyOrderOpen()
}
