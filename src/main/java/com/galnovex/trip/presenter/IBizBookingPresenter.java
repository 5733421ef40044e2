/*
 * Contract pairing an argument-free copy request with a limit check on a BizBookingLimitRequest.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.BizBookingLimitRequest;

public interface IBizBookingPresenter
{


    void getEntertainCopy();

    void checkEntertainLimit(BizBookingLimitRequest bookingLimitRequest);
}
