/*
 * BaseView contract that receives DeptCardInfoEntity details, plus a separate no-argument
 * updateDeptCard signal.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.DeptCardInfoEntity;

public interface ICardManagementView extends BaseView {
    void requestDeptCardInfo(DeptCardInfoEntity entity);
    void updateDeptCard();
}
