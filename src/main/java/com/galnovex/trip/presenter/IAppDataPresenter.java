/*
 * Contract with two requests: one takes no arguments and the other is keyed by an int type.
 */
package com.galnovex.trip.presenter;

public interface IAppDataPresenter {

    void getPaymentShowState();//获取支付宝，微信支付显示状态

    void getAppShowData(int type);

}
