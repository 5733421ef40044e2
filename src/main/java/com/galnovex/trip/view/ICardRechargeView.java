/*
 * BaseView contract that receives a string message for a department card recharge.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface ICardRechargeView extends BaseView {
    void deptCardRecharge(String message);
}
