package com.galnovex.trip.presenter;

public interface IModifyPasswordPresenter
{

    /**
     * The int type comes first; every other argument is still required.
     */
    void postPasswordLogin(int type, String currentUserId, String userPwd, String newPsd, String userPhone, String code);

}
