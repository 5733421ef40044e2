/*
 * BaseView contract that receives the whole list of BudgetCategoryEntity items in one callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.BudgetCategoryEntity;

import java.util.List;

public interface IBudgetCategoryView extends BaseView {
    void requestBudgetCategory(List<BudgetCategoryEntity> result);
}
