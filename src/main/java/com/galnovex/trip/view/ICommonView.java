/*
 * Extends ICommonDetailView with submitData, so one type T serves both detail and submit.
 */
package com.galnovex.trip.view;

public interface ICommonView<T> extends ICommonDetailView<T> {

    void submitData(T data);
}
