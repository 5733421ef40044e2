/*
 * Loads a page of messages and marks messages read for one view. requestMessageList records
 * whether this load is the first page and whether a loader was shown, then starts the list
 * interactor. MessageListListener reads those two flags when the reply arrives, so they describe
 * the most recent request. Status updates use a second interactor with its own listener, and
 * neither path touches the other's flags.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MessageBean;
import com.galnovex.trip.interactor.IMessageInteractor;
import com.galnovex.trip.interactor.IMessageListInteractor;
import com.galnovex.trip.interactor.impl.MessageInteractorImpl;
import com.galnovex.trip.interactor.impl.MessageListInteractorImpl;
import com.galnovex.trip.presenter.IMessageListPresenter;
import com.galnovex.trip.presenter.IMessagePresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IMessageListView;
import com.galnovex.trip.view.IMessageView;

/**
 * 消息列表，并把单条消息标记为已读。The read result goes to the view only when it also
 * implements IMessageView; a failed read mark only shows a toast, the list stays.
 */
public class MessageListPresenterImpl implements IMessageListPresenter, IMessagePresenter {

    /**
     * Set only by the two-argument constructor and not read in this class; the one-argument form
     * leaves it null.
     */
    private Context mContext;
    private final IMessageListView mView;
    private final IMessageListInteractor mMessageListInteractor;
    private final IMessageInteractor mMessageInteractor;
    /**
     * Copied from isFirstPage and passed back with the list so the view can tell a first-page load
     * from a later page. A second request made before the first reply overwrites it.
     */
    private boolean isSwipeRefresh;
    /**
     * Remembers whether showLoading was requested, so hideLoading hides only a loader this
     * presenter opened.
     */
    private boolean isShowLoading;

    public MessageListPresenterImpl(IMessageListView view) {
        mView = view;
        mMessageListInteractor = new MessageListInteractorImpl(new MessageListListener());
        mMessageInteractor = new MessageInteractorImpl(new MessageStatusListener());
    }

    public MessageListPresenterImpl(Context context, IMessageListView view) {
        this(view);
        mContext = context;
    }

    @Override
    public void requestMessageList(String userId, String type, boolean isFirstPage, boolean showLoading) {
        isSwipeRefresh = isFirstPage;
        isShowLoading = showLoading;
        if (showLoading) {
            mView.showLoading(ResourcesUtils.getString(R.string.network_loading));
        }
        mMessageListInteractor.requestMessageList(userId, type);
    }

    @Override
    public void updateMessageStatus(String org, String userId) {
        mMessageInteractor.updateMessageStatus(org, userId);
    }

    /**
     * Each of the four list callbacks calls this before reporting, so a loader opened by the
     * request comes down on success and on every error path.
     */
    private void hideLoading() {
        if (isShowLoading) {
            mView.hideLoading();
        }
    }

    private class MessageListListener extends BaseLoadedListener<MessageBean> {

        @Override
        public void onSuccess(int eventTag, MessageBean data) {
            hideLoading();
            // Example: requestMessageList(u, t, true, true) shows the loader; on success the
            // loader is hidden and the view receives the data with isSwipeRefresh true.
            mView.requestMessageList(data, isSwipeRefresh);
        }

        @Override
        public void onFailure(String msg) {
            hideLoading();
            mView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            hideLoading();
            mView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            hideLoading();
            mView.showBusinessError(error);
        }
    }

    private class MessageStatusListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            if (mView instanceof IMessageView) {
                ((IMessageView) mView).updateMessageStatus(data);
            }
        }

        @Override
        public void onFailure(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            ToastUtils.show(error == null ? "网络连接失败" : error.getMsg());
        }
    }
}
