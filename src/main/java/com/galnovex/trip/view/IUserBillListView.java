/*
 * Extends BaseView with one callback, getUserBillList, that receives a list of BillInfoEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.BillInfoEntity;

import java.util.List;

public interface IUserBillListView extends BaseView {
    void getUserBillList(List<BillInfoEntity> entityList);
}
