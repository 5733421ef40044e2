/*
 * Contract for a paged grant detail request in which page and pageSize are Strings, not ints.
 */
package com.galnovex.trip.presenter;

public interface IGrantDetailPresenter {

    /**
     * Same parameters as IDealDetailPresenter.
     */
    void requestGrantDetail(String userId, String deptCardId, String dealType, String page,
                            String pageSize, boolean showLoading);
}
