/*
 * No-argument callback that signals an order payment was confirmed.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IOrderPaymentView extends BaseView {
    void confirmOrderPayment();
}
