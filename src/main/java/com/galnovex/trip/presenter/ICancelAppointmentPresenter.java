/*
 * Contract for an argument-free reason list and a cancellation that takes five Strings.
 */
package com.galnovex.trip.presenter;

public interface ICancelAppointmentPresenter {

    void requestCancelReason();

    void requestCancelAppointment(String userId, String reasonId, String orderId, String date,
                                  String time);
}
