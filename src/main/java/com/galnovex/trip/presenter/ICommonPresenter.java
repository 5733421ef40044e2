/*
 * Adds submitData to the inherited getDetailData, with both methods working on the same type T.
 */
package com.galnovex.trip.presenter;

public interface ICommonPresenter<T> extends ICommonDetailPresenter<T> {

    void submitData(T bean);
}
