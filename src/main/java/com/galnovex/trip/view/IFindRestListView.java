/*
 * BaseView contract whose implementers override requestGoodList, which here carries a list of
 * RestaurantListEntity items.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.RestaurantListEntity;

import java.util.List;

public interface IFindRestListView extends BaseView {
    void requestGoodList(List<RestaurantListEntity> restaurantListEntities);
}
