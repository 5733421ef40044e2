/*
 * BaseView contract that receives the organization join result as a string message.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IJoinOrgView extends BaseView {
    void joinOrg(String message);
}
