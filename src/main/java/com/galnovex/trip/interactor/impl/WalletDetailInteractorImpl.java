/*
 * Loads one page of account-flow records for a user and passes the resulting NewWalletInfoEntity
 * to a listener, choosing the endpoint from the request's type. getDetailData assembles the query
 * parameters, picks the URL and sends a GET through RequestManager. It then relays the success,
 * the failure text or the ErrorBean.
 */
package com.galnovex.trip.interactor.impl;

import android.text.TextUtils;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.AccountFlowReqEntity;
import com.galnovex.trip.entity.NewWalletInfoEntity;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class WalletDetailInteractorImpl implements ICommonDetailPresenter<AccountFlowReqEntity> {
    /**
     * Raw listener type, so the result object is passed on without a generic type check.
     */
    private BaseLoadedListener mBaseLoadedListener;

    public WalletDetailInteractorImpl(BaseLoadedListener baseLoadedListener) {
        mBaseLoadedListener = baseLoadedListener;
    }

    @Override
    public void getDetailData(AccountFlowReqEntity param) {
        // param must not be null: its type field is read below whether or not a token is set.
        HashMap<String, String> hashMap = new HashMap<>();
        // The user and paging fields are added only when the global token is non-empty; without
        // it, the request carries no userId, current or size.
        if (!TextUtils.isEmpty(StringUtil.getString(Constants.TOKEN))) {
            hashMap.put("userId", StringUtil.getString(param.userId));//用户id
            hashMap.put("current", StringUtil.getString(param.page_num));
            hashMap.put("size", StringUtil.getString(param.page_size));
        }
        // The default covers type 0 and any type outside 0 to 4, so unknown types fall back to the
        // wallet balance list.
        String api = API.URL_GET_WALLET_BALANCE_LIST;
        if (param.type == 0) {
            api = API.URL_GET_WALLET_BALANCE_LIST;
        } else if (param.type == 1) {
            api = API.URL_GET_MEAL_BALANCE_LIST;
        } else if (param.type == 2) {
            api = API.URL_GET_INTRGRAL;
        } else if (param.type == 3) {
            // Types 3 and 4 use fixed paths and also add dealType built from mealType, and this
            // happens even when no token is set.
            api = "account/ctncompanyuseraccountflow/getUserAccountFlowPage/page";
            hashMap.put("dealType", StringUtil.getString(param.mealType));
        } else if (param.type == 4) {
            api = "account/ctncompanyuseraccountflow/getUserCurrentFlowPage/page";
            hashMap.put("dealType", StringUtil.getString(param.mealType));
        }
        RequestManager.getInstance().requestGetByAsync(api, hashMap, new ReqCallBack<NewWalletInfoEntity>() {
            @Override
            public void onReqSuccess(NewWalletInfoEntity result) {
                mBaseLoadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mBaseLoadedListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
