/*
 * Generic contract for a list request whose query type T the caller chooses.
 */
package com.galnovex.trip.presenter;

public interface ICommonListPresenter<T> {

    void getDataList(T bean);
}
