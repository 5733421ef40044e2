/*
 * Contract for a password modification check keyed by a user phone.
 */
package com.galnovex.trip.presenter;

public interface IIsModifyPasswordPresenter {

    void isModifyPassword(String userPhone);
}
