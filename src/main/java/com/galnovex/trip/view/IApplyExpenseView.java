/*
 * BaseView contract that takes a list of ApplyExpenseEntity items, with an isRefresh flag passed
 * alongside each list.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ApplyExpenseEntity;

import java.util.List;

public interface IApplyExpenseView extends BaseView {

    void getApplyList(List<ApplyExpenseEntity> dataList, boolean isRefresh);
}
