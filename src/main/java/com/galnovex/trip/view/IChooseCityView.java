/*
 * BaseView contract that receives a list of ChooseCityEntity items for city selection.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ChooseCityEntity;

import java.util.List;

public interface IChooseCityView extends BaseView {
    void requestCityList(List<ChooseCityEntity> entity);
}
