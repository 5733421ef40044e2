/*
 * BaseView contract that receives BillDataEntity data together with an isRefresh flag on each
 * delivery.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.BillDataEntity;

public interface IBillListView extends BaseView {
    void requestBillList(BillDataEntity billDataEntity, boolean isRefresh);
}
