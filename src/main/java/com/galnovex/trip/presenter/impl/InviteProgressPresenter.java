/*
 * Requests invite-friend progress for a status value and forwards the result to the view. No
 * loading state is shown. The listener passes the event tag through unchanged, together with the
 * records taken from the returned entity. Failure, exception and business error each go to their
 * own view method.
 */
package com.galnovex.trip.presenter.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.InviteProgressEntity;
import com.galnovex.trip.interactor.impl.InviteProgressInteractor;
import com.galnovex.trip.presenter.IInviteProgressPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IInviteProgressView;

/**
 * 邀请朋友进度
 */
public class InviteProgressPresenter implements IInviteProgressPresenter {


    private IInviteProgressView iView;
    private InviteProgressInteractor interactor;


    public InviteProgressPresenter(IInviteProgressView iView) {
        this.iView = iView;
        this.interactor = new InviteProgressInteractor(new LoadListener());
    }

    @Override
    public void getInviteProgress(int status) {
        // The status goes to the interactor unchanged, and the reply comes back through
        // LoadListener rather than as a return value.
        interactor.getInviteProgress(status);
    }


    private class LoadListener extends BaseLoadedListener<InviteProgressEntity> {

        @Override
        public void onSuccess(int eventTag, InviteProgressEntity inviteProgressEntity) {
            iView.showInviteProgress(eventTag, inviteProgressEntity.getRecords());
        }

        @Override
        public void onFailure(String msg) {
            iView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            iView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean errorEntity) {
            iView.showBusinessError(errorEntity);
        }
    }
}
