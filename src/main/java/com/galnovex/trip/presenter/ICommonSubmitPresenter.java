/*
 * Generic submit-only contract that has ICommonPresenter's submit method but no detail request.
 */
package com.galnovex.trip.presenter;

public interface ICommonSubmitPresenter<T> {

    void submitData(T bean);
}
