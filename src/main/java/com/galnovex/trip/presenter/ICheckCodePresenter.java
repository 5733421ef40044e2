/*
 * Contract to send a message code to a phone and to check a phone and code pair.
 */
package com.galnovex.trip.presenter;

public interface ICheckCodePresenter {

    void checkCode(String phone, String code);

    void sendMSGCode(String phone);
}
