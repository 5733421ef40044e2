package com.galnovex.trip.presenter;

public interface IInviteProgressPresenter {

    /**
     * The int status is the only input to this request.
     */
    void getInviteProgress(int status); //获取邀请进度
}
