/*
 * Contract for a banner list request by show type, binding id and city.
 */
package com.galnovex.trip.presenter;

public interface IHomeBannerPresenter {

    void requestBannerList(String showType, String bindingId, String cityId, boolean showLoading);
}
