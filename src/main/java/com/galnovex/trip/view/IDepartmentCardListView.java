/*
 * BaseView contract that receives department cards as a list of DepartmentCardEntity items in one
 * callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.DepartmentCardEntity;

import java.util.List;

public interface IDepartmentCardListView extends BaseView {
    void getDepartmentCardList(List<DepartmentCardEntity> message);
}
