/*
 * Payment callbacks, one result type per method: a success entity, a PayTypeEntity list, a String
 * result and an OrderIdBean.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrderIdBean;
import com.galnovex.trip.entity.OrderPaySuccessEntity;
import com.galnovex.trip.entity.PayTypeEntity;

import java.util.List;

public interface IOrderPayView extends BaseView {
    void requestOrderPaySuccess(OrderPaySuccessEntity data);
    void requestOrderPayTypeList(List<PayTypeEntity> data);
    void requestFreeSheetOrder(String data);//免单订单
    void requestPolymerizePayment(OrderIdBean data);//聚合支付
}
