/*
 * Delivers a ShopListReqEntity search result plus the caller's isRefresh flag.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ShopListReqEntity;

public interface IRestaurantSearchView extends BaseView {
    void requestRestaurantList(ShopListReqEntity data, boolean isRefresh);
}
