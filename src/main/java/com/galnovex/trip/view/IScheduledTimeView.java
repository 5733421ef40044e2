/*
 * Delivers time options and person-number options, each as a String list.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

import java.util.List;

public interface IScheduledTimeView extends BaseView {
    void requestTimeData(List<String> data);
    void requestPersonNum(List<String> data);
}
