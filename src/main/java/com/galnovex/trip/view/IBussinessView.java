/*
 * BaseView contract that receives one BusinessEntity through getBussinessInformation.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.BusinessEntity;

public interface IBussinessView extends BaseView {
    void getBussinessInformation(BusinessEntity businessEntity);
}
