/*
 * Contract for a paged address request with an int page, a page size and a loading flag.
 */
package com.galnovex.trip.presenter;

public interface IAddressListPresenter {

    void requestAddressList(int currentPage, int pageSize, boolean showLoading);
}
