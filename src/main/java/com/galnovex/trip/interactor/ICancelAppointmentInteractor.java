/*
 * Two calls: requestCancelReason takes nothing, while requestCancelAppointment passes a reason id
 * together with its reason text.
 */
package com.galnovex.trip.interactor;

/**
 * 取消预约
 */
public interface ICancelAppointmentInteractor {
    void requestCancelReason();

    void requestCancelAppointment(String userId, String appointmentId, String reasonId, String reason, String token);
}
