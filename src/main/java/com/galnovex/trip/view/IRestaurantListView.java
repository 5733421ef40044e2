/*
 * Delivers a restaurant list with an isRefresh flag, plus business areas and cuisines. The last
 * two require an ArrayList, so callers holding another List type must copy it first.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.FirstClassAreaBean;
import com.galnovex.trip.entity.RepastListEntity;
import com.galnovex.trip.entity.RestaurantListEntity;

import java.util.ArrayList;
import java.util.List;

public interface IRestaurantListView extends BaseView {
    void requestRestaurantList(List<RestaurantListEntity> data,boolean isRefresh);
    void requestBusinessArea(ArrayList<FirstClassAreaBean> data);
    void requestCuisineList(ArrayList<RepastListEntity> data);
}
