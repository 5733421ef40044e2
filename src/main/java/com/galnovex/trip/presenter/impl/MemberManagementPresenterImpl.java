/*
 * Presenter for department card members. Six operations pass straight through to the interactor,
 * and results return through two inner listeners. Two flags remember whether the last request for
 * each list was for its first page. The flag is set before the request and read when the reply
 * arrives, so the view can tell replacing from appending. Errors from either listener go to the
 * matching view method and are also shown as a toast. Each new request overwrites its flag, so a
 * reply arriving after a newer request for the same list sees the newer value.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.DeptMemberEntity;
import com.galnovex.trip.interactor.IMemberManagementInteractor;
import com.galnovex.trip.interactor.impl.MemberManagementInteractorImpl;
import com.galnovex.trip.presenter.IMemberManagementPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IMemberManagementView;

import java.util.List;

/**
 * 部门卡成员管理。The interactor reports list results to MemberListListener (tag 0 card members,
 * tag 1 users without the card) and add/remove/admin results to MemberOperationListener (tag 0 add,
 * 1 remove, 2 set admin).
 */
public class MemberManagementPresenterImpl implements IMemberManagementPresenter {

    private final IMemberManagementView mView;
    private final IMemberManagementInteractor mInteractor;
    /**
     * Written by requestDeptCardMembers and read when a tag 0 reply arrives.
     */
    private boolean isDeptMemberRefresh;
    /**
     * Written by requestNoDeptCardMembers and read when a tag 1 reply arrives.
     */
    private boolean isNoDeptMemberRefresh;

    public MemberManagementPresenterImpl(IMemberManagementView view) {
        mView = view;
        mInteractor = new MemberManagementInteractorImpl(new MemberListListener(), new MemberOperationListener());
    }

    @Override
    public void requestDeptCardMembers(boolean isFirstPage, String userId, int page, int limit) {
        // Stored before the asynchronous call, so the value is in place when the listener runs on
        // the reply.
        isDeptMemberRefresh = isFirstPage;
        mInteractor.requestDeptCardMembers(userId, page, limit);
    }

    @Override
    public void requestNoDeptCardMembers(boolean isFirstPage, String userId, int page, int limit) {
        // The no-card list has its own flag, so paging it does not disturb the card list's refresh
        // state.
        isNoDeptMemberRefresh = isFirstPage;
        mInteractor.requestNoDeptCardMembers(userId, page, limit);
    }

    @Override
    public void addMember(String userId, List<DeptMemberEntity.RecordsBean> members) {
        mInteractor.addMember(userId, members);
    }

    @Override
    public void removeMember(String userId) {
        mInteractor.removeMember(userId);
    }

    @Override
    public void setDeptManager(String userId, String type) {
        mInteractor.setDeptManager(userId, type);
    }

    @Override
    public void addTemporaryMember(String userId, String name) {
        mInteractor.addTemporaryMember(userId, name);
    }

    /**
     * 成员列表请求监听
     */
    private class MemberListListener extends BaseLoadedListener<DeptMemberEntity> {

        @Override
        public void onSuccess(int eventTag, DeptMemberEntity data) {
            // Any tag other than 0 counts as the no-card list. For example, a reply with tag 1
            // goes to requestNoDeptCardMembers with isNoDeptMemberRefresh.
            if (eventTag == 0) {
                mView.requestDeptCardMembers(data, isDeptMemberRefresh);
            } else {
                mView.requestNoDeptCardMembers(data, isNoDeptMemberRefresh);
            }
        }

        @Override
        public void onFailure(String msg) {
            mView.showError(msg);
            // The view is updated first and the toast follows with the same message.
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
            // A null ErrorBean still reaches the view as null, but the toast falls back to the
            // fixed network-failure text instead of calling getMsg.
            ToastUtils.show(error == null ? "网络连接失败" : error.getMsg());
        }
    }

    /**
     * 添加、删除、转让管理员请求监听
     */
    private class MemberOperationListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            // The String data is ignored and only the tag picks the view callback. An unknown tag,
            // such as 3, updates nothing.
            switch (eventTag) {
                case 0:
                    mView.addMember();
                    break;
                case 1:
                    mView.removeMember();
                    break;
                case 2:
                    mView.setDeptManager();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailure(String msg) {
            // Operation failures are reported the same way as list failures: the view method
            // first, then a toast.
            mView.showError(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.showBusinessError(error);
            // The same null fallback as the list listener, so a missing ErrorBean never causes a
            // getMsg call on null.
            ToastUtils.show(error == null ? "网络连接失败" : error.getMsg());
        }
    }
}
