/*
 * One callback passes a String result about unpaid orders to the view.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface INotPayOrderView extends BaseView {
    void getNotPayOrder(String entity);
}
