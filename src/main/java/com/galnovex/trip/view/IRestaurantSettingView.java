/*
 * One callback gives the view a RestaurantSettingEntity with the restaurant settings.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.RestaurantSettingEntity;

public interface IRestaurantSettingView extends BaseView {
    void getRestaurantSetting(RestaurantSettingEntity entity);
}
