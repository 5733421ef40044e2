/*
 * Extends BaseView with one callback, updateBillInfo, that takes a bill id string.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IUpdateBillInfoView extends BaseView {
    void updateBillInfo(String billId);
}
