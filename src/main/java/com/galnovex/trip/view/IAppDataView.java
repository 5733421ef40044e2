/*
 * BaseView contract with two separate callbacks: one for a list of AppDataBean items to show, and
 * one for a payment-code display state.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.AppDataBean;
import com.galnovex.trip.entity.AppPaymentCodeBean;

import java.util.List;

public interface IAppDataView extends BaseView {

    void getAppShowData(List<AppDataBean> beans);

    void getPaymentShowState(AppPaymentCodeBean paymentCodeBean);

}
