/*
 * Contract for a business area request keyed by a city id.
 */
package com.galnovex.trip.presenter;

public interface IHomeBusinessAreaPresenter {
    public void requestBusinessArea(String cityId);//获取商区
}
