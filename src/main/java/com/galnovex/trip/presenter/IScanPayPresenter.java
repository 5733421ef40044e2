/*
 * Scan payment is one void call that takes a complete ScanPayBean.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.ScanPayBean;

public interface IScanPayPresenter {
    void requestScanPay(ScanPayBean payEntity);    //扫码支付
}
