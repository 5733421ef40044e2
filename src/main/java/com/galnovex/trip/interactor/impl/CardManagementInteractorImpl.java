/*
 * Loads one department card's settings and saves changes to them through the shared RequestManager
 * singleton, reporting each outcome to one of two listeners given at construction. Reads report to
 * mCardInfoListener and both update overloads report to mCardUpdateListener, so a screen can tell
 * a load result from a save result. Every callback wraps a plain failure message in an ErrorBean
 * and hands it to onBusinessError, the same path a server error takes, so callers handle both
 * alike. Requests are asynchronous, and results arrive only through the listeners.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.DeptCardInfoEntity;
import com.galnovex.trip.interactor.ICardManagementInteractor;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：  卡管理
 */
public class CardManagementInteractorImpl implements ICardManagementInteractor {
    /**
     * Receives only the result of requestDeptCardInfo; it must be non-null by the time a response
     * arrives, since the callbacks call it without a check.
     */
    private BaseLoadedListener mCardInfoListener;
    /**
     * Receives the results of both updateDeptCard overloads.
     */
    private BaseLoadedListener mCardUpdateListener;

    public CardManagementInteractorImpl(BaseLoadedListener mCardInfoListener, BaseLoadedListener mCardUpdateListener) {
        this.mCardInfoListener = mCardInfoListener;
        this.mCardUpdateListener = mCardUpdateListener;
    }

    @Override
    public void requestDeptCardInfo(String deptCardId) {
        HashMap<String, String> map = new HashMap<>();
        // The card id is appended to the path and the empty map adds no query fields; a null id
        // becomes the text null in the path through string concatenation.
        RequestManager.getInstance().requestGetByAsync("deptcard/ctndeptcard/getCardSettingById/" + deptCardId, map, new ReqCallBack<DeptCardInfoEntity>() {
            @Override
            public void onReqSuccess(DeptCardInfoEntity result) {
                // Success is reported with code 0 here and in both update callbacks, along with
                // the parsed DeptCardInfoEntity.
                mCardInfoListener.onSuccess(0,result);
            }

            @Override
            public void onFailure(String result) {
                // Wrapping the message keeps plain failures on the same onBusinessError path as
                // server errors.
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mCardInfoListener.onBusinessError(bean);
            }

            @Override
            public void onError(ErrorBean error) {
                mCardInfoListener.onBusinessError(error);

            }
        });
    }

    @Override
    public void updateDeptCard(DeptCardInfoEntity deptCardInfoEntity) {
        HashMap<String, String> map = new HashMap<>();
        // Form fields are built from the entity, which must be non-null because its getters are
        // called without a check; dept_card_id takes the value of getUserCardNum.
        map.put("admin_id", StringUtil.getString(deptCardInfoEntity.getAdminId()));
        map.put("admin_name", StringUtil.getString(deptCardInfoEntity.getAdminName()));
        map.put("dept_card_id", StringUtil.getString(deptCardInfoEntity.getUserCardNum()));
        // getOnceMoney() may be null; in that case an empty string is sent.
        map.put("once_money", deptCardInfoEntity.getOnceMoney() == null ? "" : StringUtil.getString(deptCardInfoEntity.getOnceMoney().doubleValue()));
        map.put("or_money", StringUtil.getString(deptCardInfoEntity.getOrMoney()));
        map.put("or_time", StringUtil.getString(deptCardInfoEntity.getOrTime()));
        // The time list is sent as one JSON array string inside the form, whereas the other
        // overload nests the list in a JSON body.
        String jstr = JSONArray.toJSONString(deptCardInfoEntity.getList());
        map.put("time_list", jstr);
        map.put("token", Constants.TOKEN);
        RequestManager.getInstance().requestPostByAsyn(API.URL_DEPT_CARD_INFO_UPDATE, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mCardUpdateListener.onSuccess(0,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mCardUpdateListener.onBusinessError(bean);
            }

            @Override
            public void onError(ErrorBean error) {
                mCardUpdateListener.onBusinessError(error);

            }
        });
    }

    @Override
    public void updateDeptCard(String admin_id, String admin_name, String dept_card_id, String once_money, String or_money, String or_time, List<DeptCardInfoEntity.TimeListBean> time_list) {
        // Uses the same endpoint and listener as the entity overload, but takes ready-made strings
        // and sends a JSONObject rather than a string map, so time_list stays a nested array and
        // each argument is put as given, null included.
        JSONObject object = new JSONObject();
        object.put("admin_id", admin_id);
        object.put("admin_name", admin_name);
        object.put("dept_card_id", dept_card_id);
        object.put("once_money", once_money);
        object.put("or_money", or_money);
        object.put("or_time", or_time);
        object.put("time_list", time_list);
        object.put("token", Constants.TOKEN);

        RequestManager.getInstance().requestPostByAsyn(API.URL_DEPT_CARD_INFO_UPDATE, object, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mCardUpdateListener.onSuccess(0,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mCardUpdateListener.onBusinessError(bean);
            }

            @Override
            public void onError(ErrorBean error) {
                mCardUpdateListener.onBusinessError(error);

            }
        });
    }
}
