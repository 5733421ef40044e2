/*
 * BaseView contract that receives one DepartmentInfoEntity through the requestDepartmentInfo
 * callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.DepartmentInfoEntity;

public interface IDepartmentInfoView extends BaseView {
    void requestDepartmentInfo(DepartmentInfoEntity result);
}
