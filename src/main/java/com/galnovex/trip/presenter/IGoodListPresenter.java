/*
 * Contract for a paged goods list by department card code and id.
 */
package com.galnovex.trip.presenter;

public interface IGoodListPresenter {

    void requestGoodList(String deptCardCode, String deptCardId, boolean isFirstPage, boolean showLoading);
}
