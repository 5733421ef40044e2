/*
 * Requests the unread message count and gives it to a view as the string the interactor returns.
 * requestMsgUnreadCount starts the interactor built in the constructor. MsgUnreadListener passes a
 * success straight to the view and turns each kind of failure into an error log line only, so the
 * view is never told about errors.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.galnovex.trip.interactor.IMsgUnreadInteractor;
import com.galnovex.trip.interactor.impl.MsgUnreadInteractorImpl;
import com.galnovex.trip.presenter.IMsgUnreadPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IMsgUnreadView;

/**
 * 未读消息数量。It is polled in the background (start, every resume), so a failed request is only
 * logged and the badge keeps its last state.
 */
public class MsgUnreadPresenterImpl implements IMsgUnreadPresenter {

    private final Context mContext;
    private final IMsgUnreadView mView;
    private final IMsgUnreadInteractor mInteractor;

    public MsgUnreadPresenterImpl(Context context, IMsgUnreadView view) {
        mContext = context;
        mView = view;
        mInteractor = new MsgUnreadInteractorImpl(new MsgUnreadListener());
    }

    @Override
    public void requestMsgUnreadCount() {
        mInteractor.requestMsgUnreadCount();
    }

    private class MsgUnreadListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String count) {
            // No parsing is done here; the view receives the raw string.
            mView.requestMsgUnreadCount(count);
        }

        @Override
        public void onFailure(String msg) {
            Elog.e("requestMsgUnreadCount: " + msg);
        }

        @Override
        public void onException(String msg) {
            Elog.e("requestMsgUnreadCount: " + msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // A null ErrorBean logs only the prefix instead of calling getMsg on null.
            Elog.e("requestMsgUnreadCount: " + (error == null ? "" : error.getMsg()));
        }
    }
}
