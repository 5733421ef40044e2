/*
 * BaseView contract that receives one CityInfoEntity through requestCityInfo.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.CityInfoEntity;

public interface IHomeCityInforView extends BaseView {
    void requestCityInfo(CityInfoEntity result);
}
