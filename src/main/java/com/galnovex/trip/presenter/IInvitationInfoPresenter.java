/*
 * Contract for an invitation info request by department code and city id.
 */
package com.galnovex.trip.presenter;

public interface IInvitationInfoPresenter {

    void requestInvitaionInfo(String depeCode, String cityId);
}
