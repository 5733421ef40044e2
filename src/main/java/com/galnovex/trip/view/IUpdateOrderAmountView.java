/*
 * Extends BaseView with one no-argument callback, requestUpdateOrderAmount.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IUpdateOrderAmountView extends BaseView {

     void requestUpdateOrderAmount();

}
