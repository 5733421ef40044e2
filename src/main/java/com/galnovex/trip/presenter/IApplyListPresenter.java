/*
 * Contract for an apply order list request keyed by a user id.
 */
package com.galnovex.trip.presenter;

public interface IApplyListPresenter
{

    void requestApplyOrderList(String userId);
}
