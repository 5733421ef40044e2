/*
 * One no-argument callback signals that logout completed successfully.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface ILogOutView extends BaseView {

    void logOutSuccess();

}
