/*
 * Generic contract for an organization meal summary request with body type T.
 */
package com.galnovex.trip.presenter;

public interface IOrderFoodSummaryPresenter<T> {

    void getOrderOrganizationMealSummary(T  bean);
}
