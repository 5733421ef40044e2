/*
 * One callback hands the view a TakeMealCodeBean as the organization code.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.TakeMealCodeBean;

public interface IOrganizationCodeView extends BaseView {
    void requestOrganizationCode(TakeMealCodeBean data);
}
