/*
 * Delivers a ScanPayBean to the view in one callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ScanPayBean;

public interface IScanPayView extends BaseView {
    void requestScanPay(ScanPayBean data);
}
