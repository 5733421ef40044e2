/*
 * BaseView contract that receives one FreePaymentInfo result through requestFreePaymentInfo.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.FreePaymentInfo;

public interface IFreePaymentInfoView extends BaseView {
    void requestFreePaymentInfo(FreePaymentInfo result);
}
