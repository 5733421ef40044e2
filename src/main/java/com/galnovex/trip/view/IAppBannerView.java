/*
 * BaseView contract that receives app banner data as a BillDataEntity instance.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.BillDataEntity;

public interface IAppBannerView extends BaseView {
    void getAppBanner(BillDataEntity billDataEntity);
}
