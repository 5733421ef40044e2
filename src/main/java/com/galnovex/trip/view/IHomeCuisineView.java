/*
 * BaseView contract that receives cuisines as a list of RepastListEntity, the type IFindRestView
 * also uses.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.RepastListEntity;

import java.util.List;

public interface IHomeCuisineView extends BaseView {
    void requestCuisineList(List<RepastListEntity> list);
}
