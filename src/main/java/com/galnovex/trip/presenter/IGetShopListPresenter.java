/*
 * Contract for a paged, keyword-filtered shop list whose loading flag is a boxed Boolean.
 */
package com.galnovex.trip.presenter;

public interface IGetShopListPresenter {

    void getShopList(int pageNo, int pageSize, String keyword, int companyShop, Boolean showLoding);
}
