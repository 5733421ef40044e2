/*
 * BaseView contract that receives one CompanyNameBean through its getCompanyName callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.CompanyNameBean;

public interface ICompanyNameView extends BaseView {

    void getCompanyName(CompanyNameBean companyNameBean);
}
