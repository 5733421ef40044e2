/*
 * BaseView contract that receives a MyExpensesListEntity paired with an isRefresh flag on each
 * delivery.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.MyExpensesListEntity;

public interface IExpensesRequisitionView extends BaseView {
    void requestMyExpense(MyExpensesListEntity dataList, boolean isRefresh);
}
