/*
 * Contract for a paged deal detail request by user, card and deal type, where the page values are
 * Strings.
 */
package com.galnovex.trip.presenter;

public interface IDealDetailPresenter {

    /**
     * Same parameters as IGrantDetailPresenter.
     */
    void requestDealDetail(String userId, String deptCardId, String dealType, String page,
                           String pageSize, boolean showLoading);
}
