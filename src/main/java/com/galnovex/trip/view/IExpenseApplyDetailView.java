/*
 * BaseView contract that receives one ExpenseApplyDetailEntity holding the details of an expense
 * application.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ExpenseApplyDetailEntity;

public interface IExpenseApplyDetailView extends BaseView {
    void getExpenseApplyDetail(ExpenseApplyDetailEntity expenseApplyDetailEntity);
}
