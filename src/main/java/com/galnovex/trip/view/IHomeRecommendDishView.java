/*
 * BaseView contract that receives recommended dishes as a list of HomeRecommendDishEntity items in
 * one callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.HomeRecommendDishEntity;

import java.util.List;

public interface IHomeRecommendDishView extends BaseView {
    void requestHomeRecommendDish(List<HomeRecommendDishEntity> list);
}
