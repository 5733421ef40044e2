/*
 * Single callback that gives the view a ScanShopResult from the shop scan.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ScanShopResult;

public interface IScanShopInfoView extends BaseView {
    void getScanShopInfo(ScanShopResult entity);
}
