/*
 * Fetches an order list for the parameters held in a LifeOrderListRequest.
 */
package com.galnovex.trip.presenter

import com.galnovex.trip.entity.order.LifeOrderListRequest

interface CombineOrderPresenter {

    fun fetchOrderList(request:LifeOrderListRequest)
}
