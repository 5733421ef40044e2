/*
 * Generic contract in which implementers choose the request type T that orderTakeMeal receives.
 */
package com.galnovex.trip.presenter;

public interface IOrderTakeMealPresenter<T> {
    //拿到请求需要的参数，然后请求拿到数据
    void orderTakeMeal(T request);
}
