/*
 * BaseView contract that receives the organization creation result as a string message.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface ICreateOrgView extends BaseView {
    void requestCreateOrganization(String message);
}
