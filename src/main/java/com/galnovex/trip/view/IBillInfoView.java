/*
 * BaseView contract that receives bill info as a BillInfoEntity, unlike the string form in
 * IGetBillInfoView.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.BillInfoEntity;

public interface IBillInfoView extends BaseView {
    void requestBillInfo(BillInfoEntity result);
}
