/*
 * BaseView contract with two independent callbacks: one for a list of RecommendHotelEntity items
 * to show, and one for a single RandomWindowEntity, both from the homemodule entity package.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.homemodule.RandomWindowEntity;
import com.galnovex.trip.entity.homemodule.RecommendHotelEntity;

import java.util.List;

public interface IHomeView extends BaseView {
    void showRecommendHotel(List<RecommendHotelEntity> recommendHotelEntity);
    void showRandomWindow(RandomWindowEntity randomWindowEntity);
}
