/*
 * Contract for an order detail request keyed by an order number.
 */
package com.galnovex.trip.presenter;

public interface IOrderDetailPresenter {

    void getOrderDetail(String orderNo);
}
