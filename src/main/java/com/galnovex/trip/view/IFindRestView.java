/*
 * BaseView contract with two callbacks, one for cuisines and one for dining types, both taking
 * lists of RepastListEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.RepastListEntity;

import java.util.List;

public interface IFindRestView extends BaseView {
    void getCuisine(List<RepastListEntity> repastListEntity);

    void getTypeDining(List<RepastListEntity> typeList);
}
