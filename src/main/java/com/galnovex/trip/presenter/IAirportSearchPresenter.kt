/*
 * Airport-search presenter contract; every method takes no arguments and returns nothing.
 */
package com.galnovex.trip.presenter

interface IAirportSearchPresenter {

    fun flightPolicyPurchaseOpen()

    fun flightApplyOrderOpen()

    fun getRelateApplyOrder()

}
