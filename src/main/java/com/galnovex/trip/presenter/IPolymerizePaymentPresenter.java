/*
 * Combined payment takes a whole FreeSheetOrderEntity rather than a separate id and amount.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.FreeSheetOrderEntity;

public interface IPolymerizePaymentPresenter {
    void requestPolymerizePayment(FreeSheetOrderEntity order);    //合单支付
}
