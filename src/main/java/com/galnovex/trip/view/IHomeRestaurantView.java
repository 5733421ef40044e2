/*
 * BaseView contract that receives RestaurantListEntity lists with an isRefresh flag;
 * IFindRestNewView declares the same callback signature.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.RestaurantListEntity;

import java.util.List;

public interface IHomeRestaurantView extends BaseView {
    void requestRestaurantList(List<RestaurantListEntity> restaurantListEntities, boolean isRefresh);
}
