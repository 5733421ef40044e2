/*
 * BaseView contract that receives bill info as a plain string result.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IGetBillInfoView extends BaseView {
    void requestBillInfo(String result);
}
