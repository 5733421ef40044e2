/*
 * BaseView contract that receives RestaurantListEntity lists with an isRefresh flag, the same
 * callback signature that IHomeRestaurantView declares.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.RestaurantListEntity;

import java.util.List;

public interface IFindRestNewView extends BaseView {
    void requestRestaurantList(List<RestaurantListEntity> goodList, boolean isRefresh);
}
