/*
 * Generic contract for a detail request, which ICommonPresenter extends with a submit method.
 */
package com.galnovex.trip.presenter;

public interface ICommonDetailPresenter<T> {

    void getDetailData(T bean);
}
