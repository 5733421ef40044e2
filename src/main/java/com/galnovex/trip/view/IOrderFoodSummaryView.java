/*
 * Hands a list of OrderOrganizationMealSummaryReqEntity results to the implementing view through
 * one setter-style callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrderOrganizationMealSummaryReqEntity;

import java.util.List;

public interface IOrderFoodSummaryView extends BaseView {
    void setOrderOrganizationMealSummary(List<OrderOrganizationMealSummaryReqEntity> entity);
}
