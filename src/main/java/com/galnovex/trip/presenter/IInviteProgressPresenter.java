package com.galnovex.trip.presenter;

public interface IInviteProgressPresenter {

    /**
     * The int type is the only input to this request.
     */
    void getInviteProgress(int type); //获取邀请进度
}
