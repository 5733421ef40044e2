/*
 * Generic over the request type, so each implementation decides what getOrderPersonDetail accepts.
 */
package com.galnovex.trip.presenter;

public interface IOrderPersonDetailPresenter<T> {
    //拿到请求需要的参数，然后请求拿到数据
    void getOrderPersonDetail(T request);
}
