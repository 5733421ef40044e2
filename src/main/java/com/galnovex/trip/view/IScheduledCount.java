/*
 * Delivers the scheduled count to the view as a primitive int.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IScheduledCount extends BaseView{

    void getScheduledCount(int count);
}
