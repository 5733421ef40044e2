/*
 * Sends the member-management requests for a department card and routes each reply to one of two
 * listeners: paged member lists go to the list listener, while add, temporary-add, set-manager and
 * remove calls go to the operation listener. Every call runs asynchronously through the shared
 * RequestManager singleton. On success, the listener receives an integer code that tells the
 * caller which request finished. Both failure paths end in onBusinessError: a plain failure
 * message is first wrapped in an ErrorBean, and an ErrorBean from the request layer is passed on
 * unchanged.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.DeptMemberEntity;
import com.galnovex.trip.interactor.IMemberManagementInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class MemberManagementInteractorImpl implements IMemberManagementInteractor {

    /**
     * Receives the two member-list replies: code 0 means members already on the card and code 1
     * means users not on it. A screen showing both lists can tell them apart only by this code.
     */
    private BaseLoadedListener mMemberListListener;
    /**
     * Receives the outcome of every write operation: code 0 for both add calls, code 1 for removal
     * and code 2 for setting the manager.
     */
    private BaseLoadedListener mMemberOperationListener;

    /**
     * Both listeners are stored as given and are called from the asynchronous callbacks, so they
     * must be set before any request is made.
     */
    public MemberManagementInteractorImpl(BaseLoadedListener memberListener, BaseLoadedListener operationListener) {
        mMemberListListener = memberListener;
        mMemberOperationListener = operationListener;
    }

    /**
     * Requests one page of members on the card as a GET query. The int paging values are turned
     * into strings, so page 2 with size 20 is sent as current=2 and size=20.
     */
    @Override
    public void requestDeptCardMembers(String deptCardId, int currentPage, int size) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("deptCardId", deptCardId);
        hashMap.put("current", StringUtil.getString(currentPage));
        hashMap.put("size", StringUtil.getString(size));
        RequestManager.getInstance().requestGetByAsync("account/ctndeptcarduser/page", hashMap, new ReqCallBack<DeptMemberEntity>() {
            @Override
            public void onReqSuccess(DeptMemberEntity result) {
                // Code 0 marks this reply as the on-card list, as opposed to code 1 from the
                // non-member request.
                mMemberListListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                // A plain failure message is wrapped so the listener sees the same error type as
                // in onError.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mMemberListListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mMemberListListener.onBusinessError(error);
            }
        });
    }

    /**
     * Same paging query as the member list, but against the endpoint for users not on the card;
     * its reply is reported with code 1.
     */
    @Override
    public void requestNoDeptCardMembers(String deptCardId, int currentPage, int size) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("deptCardId", deptCardId);
        hashMap.put("current", StringUtil.getString(currentPage));
        hashMap.put("size", StringUtil.getString(size));
        RequestManager.getInstance().requestGetByAsync("account/ctndeptcarduser/getNotDeptCardUserPage/page", hashMap, new ReqCallBack<DeptMemberEntity>() {
            @Override
            public void onReqSuccess(DeptMemberEntity result) {
                mMemberListListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mMemberListListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mMemberListListener.onBusinessError(error);
            }
        });
    }

    /**
     * Posts the chosen records as a JSON body whose list field holds the member objects and whose
     * deptCardId field names the target card.
     */
    @Override
    public void addMember(String deptCardId, List<DeptMemberEntity.RecordsBean> members) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deptCardId", deptCardId);
        jsonObject.put("list", members);
        RequestManager.getInstance().requestPostByAsyn("account/ctndeptcarduser/saveList", jsonObject, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mMemberOperationListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mMemberOperationListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mMemberOperationListener.onBusinessError(error);
            }
        });
    }

    /**
     * Unlike addMember, the users are sent as one string field rather than a list of records.
     * Success shares code 0 with addMember, so a caller cannot tell the two apart by code.
     */
    @Override
    public void addTemporaryMember(String deptCardId, String users) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deptCardId", deptCardId);
        jsonObject.put("users", users);
        RequestManager.getInstance().requestPostByAsyn("account/ctndeptcarduser/saveCardUser", jsonObject, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mMemberOperationListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mMemberOperationListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mMemberOperationListener.onBusinessError(error);
            }
        });
    }

    /**
     * Note the key mapping: the users argument becomes adminId and deptCardId becomes id, because
     * the request targets the card record itself.
     */
    @Override
    public void setDeptManager(String deptCardId, String users) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("adminId", users);
        jsonObject.put("id", deptCardId);
        RequestManager.getInstance().requestPostByAsyn("account/ctndeptcard/setDeptCardDefaultAdmin", jsonObject, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mMemberOperationListener.onSuccess(2, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mMemberOperationListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mMemberOperationListener.onBusinessError(error);
            }
        });
    }

    /**
     * The member id is carried in the URL path of the DELETE request, and the request body is an
     * empty string.
     */
    @Override
    public void removeMember(String member_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", member_id);
        hashMap.put("token", Constants.TOKEN);
        RequestManager.getInstance().requestDeleteByAsyn("account/ctndeptcarduser/delById/" + member_id, "", new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mMemberOperationListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mMemberOperationListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mMemberOperationListener.onBusinessError(error);
            }
        });
    }
}
