/*
 * Reports String results for cancelling paid and unpaid orders through separate callbacks.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IPersonOrderDetailView extends BaseView {
    void cancelOrderPaid(String entity);
    void cancelOrderUnpay(String entity);
}
