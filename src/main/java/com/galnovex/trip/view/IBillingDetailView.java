/*
 * BaseView contract that receives one BillingDetailEntity; implementers must match the
 * requestBilldingDetail spelling exactly when overriding.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.BillingDetailEntity;

public interface IBillingDetailView extends BaseView {

    void requestBilldingDetail(BillingDetailEntity result);
}
