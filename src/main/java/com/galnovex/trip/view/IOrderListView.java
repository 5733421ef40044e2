/*
 * Two order-list callbacks: personal orders arrive wrapped in one PersonOrderDataEntity, and
 * department orders as a bare OrganizationOrderEntity list. Both carry the caller's isRefresh
 * flag.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrganizationOrderEntity;
import com.galnovex.trip.entity.PersonOrderDataEntity;

import java.util.List;

public interface IOrderListView extends BaseView {
    void requestOrderList(PersonOrderDataEntity data, boolean isRefresh);
    void requestDeptOrderList(List<OrganizationOrderEntity> data, boolean isRefresh);
}
