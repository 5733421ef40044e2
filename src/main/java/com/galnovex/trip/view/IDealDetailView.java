/*
 * BaseView contract that receives a NewDealDetailEntity, the same type IGrantDetailView receives.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.NewDealDetailEntity;

public interface IDealDetailView extends BaseView {
    void requestDealDetail(NewDealDetailEntity resultBean);
}
