/*
 * Generic contract for an organization order detail request with body type T.
 */
package com.galnovex.trip.presenter;

public interface IOrderOragnizationDetailPresenter<T> {

    void getOrderOrganizationDetail(T bean);
}
