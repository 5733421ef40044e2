/*
 * Contract for code-based login by phone, plus two privacy policy calls keyed by phone.
 */
package com.galnovex.trip.presenter;

public interface ILoginPresenter
{

    void sendMsgCode(String userPhone);

    void login(String userPhone, String code);

    void getPrivacyPolicy(String phone);
    void createPrivacyPolicy(String phone);
}
