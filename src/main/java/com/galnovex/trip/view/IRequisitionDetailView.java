/*
 * Single callback that hands a RequisitionEntity to the implementing view as detail data.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.RequisitionEntity;

public interface IRequisitionDetailView extends BaseView {
    void getRequisitionDetail(RequisitionEntity entity);
}
