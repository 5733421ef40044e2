/*
 * Delivers a PayOrderEntity and, through a separate callback, the order amount as a String.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.PayOrderEntity;

public interface IPayOrderView extends BaseView {
    void requestPayOrder(PayOrderEntity data);
    void getOrderMoney(String entity);
}
