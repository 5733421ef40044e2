/*
 * BaseView contract that receives order info for payment as one raw string.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IAliPayView extends BaseView {
    void requestAliOrderInfo(String info);

}
