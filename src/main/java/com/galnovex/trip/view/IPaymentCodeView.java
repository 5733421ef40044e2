/*
 * Payment-code callbacks: an online code arrives as one PaymentQRCodeEntity, but offline codes
 * come as a list of them. Pay types and a PaymentResultEntity from the state check are delivered
 * separately.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.entity.PaymentQRCodeEntity;
import com.galnovex.trip.entity.PaymentResultEntity;

import java.util.List;

public interface IPaymentCodeView extends BaseView {
    void getPayCode(PaymentQRCodeEntity entity);
    void getPayType(List<PayTypeEntity> entity);
    void getOffLinePayCode(List<PaymentQRCodeEntity> entity);
    void checkPayState(PaymentResultEntity entity);
}
