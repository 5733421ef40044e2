/*
 * Contract for a business information request keyed by city and org ids.
 */
package com.galnovex.trip.presenter;

public interface IBussinessPresenter {
    public void getBussinessInformation(String cityId,String orgId);
}
