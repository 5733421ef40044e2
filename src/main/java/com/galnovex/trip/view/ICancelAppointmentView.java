/*
 * BaseView contract that receives a cancellation result message and a list of cancel reasons as
 * strings.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

import java.util.List;

public interface ICancelAppointmentView extends BaseView {
    void requestCancelAppointment(String message);
    void requestCancelReason(List<String> list);
}
