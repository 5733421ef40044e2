/*
 * Contract for a password change that takes an int type and five Strings.
 */
package com.galnovex.trip.presenter;

public interface IModifyPasswordPresenter
{

    void postPasswordLogin(int type, String phone, String verification_code, String old_password, String userId, String new_password);

}
