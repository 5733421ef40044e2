/*
 * One callback hands the implementing view a list of OrderOrganizationDetailReqEntity items as the
 * detail result.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrderOrganizationDetailReqEntity;

import java.util.List;

public interface IOrderOrganizationDetailView extends BaseView {
    void setOrderOrganizationDetail(List<OrderOrganizationDetailReqEntity> entity);
}
